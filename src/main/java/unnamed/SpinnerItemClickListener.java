package unnamed;

import android.view.View;
import android.widget.AdapterView;

import driver.customviews.CustomSpinnerState;

/**
 * A row picked in a CustomSpinnerState picker: its id becomes the spinner's tag, its name the
 * spinner's text, and the picker closes.
 */
public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final CustomSpinnerState spinner;

    public SpinnerItemClickListener(CustomSpinnerState spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SpinnerOption item = spinner.adapter.getItem(position);
        if (item.type != SpinnerOption.TYPE_STRING) {
            spinner.setTag("" + item.id);
            spinner.setText(AppUtils.createTypefaceSpan("" + item.name));
        } else {
            spinner.setTag("" + item.secondaryId);
            spinner.setText(AppUtils.createTypefaceSpan("" + item.secondaryName));
        }
        spinner.dialog.dismiss();
    }
}
