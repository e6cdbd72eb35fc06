package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

/**
 * OK button of the vehicle form's result dialog: closes the result dialog and, after a successful
 * add or update (responseCode 200), the form itself.
 */
public final class ResultDismissListener implements View.OnClickListener {
    /** Fragment result key sent after a vehicle was saved. */
    public static final String RESULT_KEY = "vehicleSaved";
    public final VehicleFormDialog form;
    public final Dialog dialog;

    public ResultDismissListener(VehicleFormDialog form, Dialog dialog) {
        this.form = form;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (form.responseCode == 200 && form.isAdded()) {
            // The vehicle list listens for this key on the same manager and reloads its rows.
            form.getParentFragmentManager().setFragmentResult(RESULT_KEY, new Bundle());
            form.dismiss();
        }
    }
}
