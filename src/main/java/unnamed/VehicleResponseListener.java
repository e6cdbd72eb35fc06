package unnamed;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.android.volley.Response;

import driver.barin.R;

import org.json.JSONObject;

/**
 * Reply of deleteVehicle (kind 0) or setVehicleActive (kind 1) for the vehicle at one adapter
 * position. Status 200 applies the change to the local Vehicle table and the list: kind 0 removes
 * the row; kind 1 marks it as the only Selected row and stores its capacity id and loader name in
 * the vehiclePref preferences the load filter reads. Any other status shows the server's message.
 * The progress dialog is always closed.
 */
public final class VehicleResponseListener implements Response.Listener<String> {
    public final VehicleAdapter adapter;
    public final int position;
    public final SharedPreferences prefs;
    public final int kind;

    public VehicleResponseListener(VehicleAdapter adapter, int position, SharedPreferences prefs, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject body = new JSONObject(response);
            if (body.getInt("Status") != 200) {
                String message = body.optString("Response", "");
                Toast.makeText(adapter.context, message.isEmpty() ? adapter.context.getString(R.string.vehicle_action_failed) : message, Toast.LENGTH_SHORT).show();
                return;
            }
            CarItem vehicle = adapter.vehicles.get(position);
            String[] smartNumber = {vehicle.smartNumber};
            if (kind == 0) {
                DatabaseManager.openDatabase().delete("Vehicle", "VehicleSmartNumber = ?", smartNumber);
                adapter.vehicles.remove(position);
                adapter.notifyDataSetChanged();
                adapter.fragment.showState(0);
                Toast.makeText(adapter.context, R.string.vehicle_deleted, Toast.LENGTH_SHORT).show();
            } else {
                ContentValues cleared = new ContentValues();
                cleared.put("Selected", 0);
                DatabaseManager.openDatabase().update("Vehicle", cleared, null, null);
                ContentValues selected = new ContentValues();
                selected.put("Selected", 1);
                DatabaseManager.openDatabase().update("Vehicle", selected, "VehicleSmartNumber = ?", smartNumber);
                prefs.edit().putString("vehicleCapacityId", String.valueOf(vehicle.capacityId))
                        .putString("vehicleLoader", vehicle.loaderTypeName).apply();
                adapter.fragment.loadVehicles();
                Toast.makeText(adapter.context, R.string.vehicle_activated, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(adapter.context, R.string.ConnectionError, Toast.LENGTH_SHORT).show();
        } finally {
            adapter.progressDialog.dismiss();
        }
    }
}
