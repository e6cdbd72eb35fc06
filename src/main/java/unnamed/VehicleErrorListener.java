package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.barin.R;

/**
 * Network failure of deleteVehicle (kind 0) or setVehicleActive (kind 1): closes the progress
 * dialog and shows the connection error. The local list is left as it was.
 */
public final class VehicleErrorListener implements Response.ErrorListener {
    public final VehicleAdapter adapter;
    public final int kind;

    public VehicleErrorListener(VehicleAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        adapter.progressDialog.dismiss();
        Toast.makeText(adapter.context, R.string.ConnectionError, Toast.LENGTH_SHORT).show();
    }
}
