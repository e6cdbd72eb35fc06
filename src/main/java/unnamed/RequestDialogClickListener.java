/*
 * When the dialog button it is wired to is clicked, it shows the adapter's progress dialog and
 * queues a request to delete the vehicle at the given position. The response and error listeners
 * get the same adapter, position and preferences.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

public final class RequestDialogClickListener implements DialogInterface.OnClickListener {
    public final SharedPreferences mobilePrefs;
    public final int position;
    public final VehicleAdapter adapter;

    public RequestDialogClickListener(VehicleAdapter adapter, int position, SharedPreferences mobilePrefs) {
        this.adapter = adapter;
        this.position = position;
        this.mobilePrefs = mobilePrefs;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // The progress dialog is shown before the request is queued, so it is already visible when
        // the call starts.
        this.adapter.progressDialog.show();

        DeleteVehicleRequest request = new DeleteVehicleRequest(this.adapter, this.position, new VehicleResponseListener(this.adapter, this.position, this.mobilePrefs, 0), new VehicleErrorListener(this.adapter, 0));
        RequestQueueManager.getRequestQueue(this.adapter.context).add(request);
    }
}
