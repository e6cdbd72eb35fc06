/*
 * Handles the save tap in edit mode, like AddClickListener but without choosing an active flag. An
 * incomplete form gets an error result dialog. Otherwise it shows the progress dialog and queues
 * an update request, with the tag split into CarTag and CarTagSeries.
 */
package unnamed;

import android.view.View;

import driver.barin.R;

public final class EditVehicleClickListener implements View.OnClickListener {
    public final VehicleFormDialog form;

    public EditVehicleClickListener(VehicleFormDialog form) {
        this.form = form;
    }

    @Override
    public final void onClick(View v) {
        if (form.isFormIncomplete()) {
            form.responseCode = 500;
            VehicleFormDialog.showResultDialog(form, 0, form.getString(R.string.pleasefill));
            return;
        }
        form.progressDialog.show();
        UpdateVehicleRequest req = new UpdateVehicleRequest(this,
                new UpdateResponseListener(this, form.lblCarTag.getTag().toString().split("ایران")),
                new UpdateErrorListener(this), form.lblCarTag.getTag().toString().split("ایران"));

        RequestQueueManager.getInstance(form.context).addToRequestQueue(req);
    }
}
