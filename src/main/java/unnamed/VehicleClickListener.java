/*
 * Click listener for one vehicle row, bound to its adapter position and preferences. Kind 0 only
 * opens a confirmation dialog, and RequestDialogClickListener handles its yes button. Every other
 * kind shows the adapter's progress dialog and queues a SetVehicleActiveRequest. That request's
 * response and error listeners, both built with kind 1, take over from there.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import driver.barin.R;

/**
 * Row buttons of VehicleAdapter. Kind 0 (delete) asks for confirmation and lets
 * RequestDialogClickListener send the delete. Kind 1 (activate) sends setVehicleActive at once.
 */
public final class VehicleClickListener implements View.OnClickListener {
    public final VehicleAdapter adapter;
    public final int position;
    public final SharedPreferences prefs;
    public final int kind;

    public VehicleClickListener(VehicleAdapter adapter, int position, SharedPreferences prefs, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                new AlertDialog.Builder(adapter.context)
                        .setTitle(R.string.delete_vehicle_title)
                        .setMessage(R.string.delete_vehicle_confirm)
                        .setPositiveButton(R.string.vehicle_delete_yes, new RequestDialogClickListener(adapter, position, prefs))
                        .setNegativeButton(R.string.vehicle_delete_no, null)
                        .show();
                // Without this return the switch would fall through into the activation branch.
                return;
            default:
                // Shown before queueing, so it is already up when either Volley listener dismisses
                // it.
                adapter.progressDialog.show();
                SetVehicleActiveRequest request = new SetVehicleActiveRequest(adapter, position,
                        new VehicleResponseListener(adapter, position, prefs, 1), new VehicleErrorListener(adapter, 1));
                RequestQueueManager.getRequestQueue(adapter.context).add(request);
        }
    }
}
