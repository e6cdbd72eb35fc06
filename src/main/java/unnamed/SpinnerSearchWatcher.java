package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import driver.customviews.CustomSpinnerState;

/**
 * Search box of a CustomSpinnerState picker: refills the shown list with the options whose name
 * starts with the typed text (Yeh and Kaf variants unified), all of them when it is empty.
 */
public final class SpinnerSearchWatcher implements TextWatcher {
    public final CustomSpinnerState spinner;
    public final TextView search;

    public SpinnerSearchWatcher(CustomSpinnerState spinner, TextView search) {
        this.spinner = spinner;
        this.search = search;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String query = search.getText().toString().replace("ی", "ي").replace("ك", "ک");
        spinner.filteredItems.clear();
        for (SpinnerOption item : spinner.allItems) {
            if (query.isEmpty() || String.valueOf(item).startsWith(query)) {
                spinner.filteredItems.add(item);
            }
        }
        spinner.adapter.notifyDataSetChanged();
    }
}
