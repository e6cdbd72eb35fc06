/*
 * Handles the save tap in add mode. An incomplete form gets an error result dialog. Otherwise it
 * chooses the active flag, shows the progress dialog and queues an add request.
 */
package unnamed;

import android.view.View;

import driver.barin.R;

public final class AddClickListener implements View.OnClickListener {
    public final VehicleFormDialog form;

    public AddClickListener(VehicleFormDialog form) {
        this.form = form;
    }

    @Override
    public final void onClick(View v) {
        if (form.isFormIncomplete()) {
            form.responseCode = 500;
            VehicleFormDialog.showResultDialog(form, 0, form.getString(R.string.pleasefill));
            return;
        }

        // The flag is 1 only when no selected vehicle is found. It is later sent as setActive and
        // stored as Selected.
        if (form.vehicleRepository.findSelectedVehicle() != null)
            form.activeFlag = 0;
        else
            form.activeFlag = 1;

        form.progressDialog.show();
        // The tag is CarTag, then the separator literal, then CarTagSeries, so "AB12" + separator
        // + "45" splits to ["AB12", "45"].
        AddVehicleRequest request = new AddVehicleRequest(this,
                new AddResponseListener(this, form.lblCarTag.getTag().toString().split("ایران")),
                new AddErrorListener(this), form.lblCarTag.getTag().toString().split("ایران"));

        RequestQueueManager.getInstance(form.context).addToRequestQueue(request);
    }
}
