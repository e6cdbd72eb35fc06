/*
 * Closes the picker by dismissing its spinner's dialog field, leaving the spinner's tag and text
 * unchanged.
 */
package unnamed;

import android.view.View;

import driver.customviews.CustomSpinnerState;

/** Close button of a CustomSpinnerState picker. */
public final class SpinnerDismissClickListener implements View.OnClickListener {
    public final CustomSpinnerState spinner;

    public SpinnerDismissClickListener(CustomSpinnerState spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onClick(View view) {
        spinner.dialog.dismiss();
    }
}
