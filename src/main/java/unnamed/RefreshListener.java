package unnamed;

import android.content.ContentValues;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Pull-to-refresh and the getMyVehicles reply of one VehicleListFragment. A refresh fetches the
 * list again. A reply with Status 200 replaces the local Vehicle table with the server's
 * "Response" array (one object per vehicle, keyed by the Vehicle column names), then the list is
 * reloaded from the table. Any other status keeps the local rows. A reply that cannot be read
 * shows the no-internet state.
 */
public final class RefreshListener implements Response.Listener<JSONObject>, SwipeRefreshLayout.OnRefreshListener {
    public final VehicleListFragment fragment;

    public RefreshListener(VehicleListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.fetchVehicles();
    }

    @Override
    public void onResponse(JSONObject response) {
        if (fragment.binding != null) {
            fragment.binding.refreshLayout.setRefreshing(false);
        }
        try {
            if (response.getInt("Status") == 200) {
                JSONArray rows = response.optJSONArray("Response");
                DatabaseManager.openDatabase().execSQL("delete from Vehicle");
                if (rows != null) {
                    for (int i = 0; i < rows.length(); i++) {
                        DatabaseManager.openDatabase().insert("Vehicle", null, toValues(rows.getJSONObject(i)));
                    }
                }
            }
            if (fragment.isAdded() && fragment.binding != null) {
                fragment.loadVehicles();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (fragment.isAdded() && fragment.binding != null) {
                fragment.showState(1);
            }
        }
    }

    /** One server vehicle object as a Vehicle row. Flags arrive as 0/1 numbers or booleans. */
    public static ContentValues toValues(JSONObject row) {
        ContentValues cv = new ContentValues();
        cv.put("VehicleSmartNumber", row.optString("VehicleSmartNumber"));
        cv.put("VIN", row.optString("VIN", row.optString("Vin")));
        cv.put("CarTag", row.optString("CarTag"));
        cv.put("CarTagSeries", row.optInt("CarTagSeries"));
        cv.put("VehicleCapacityID", row.optInt("VehicleCapacityID"));
        cv.put("VehicleCapacityName", row.optString("VehicleCapacityName"));
        cv.put("VehicleLoaderTypeID", row.optInt("VehicleLoaderTypeID"));
        cv.put("VehicleLoaderTypeName", row.optString("VehicleLoaderTypeName"));
        cv.put("Capacity", row.optDouble("Capacity", 0));
        cv.put("Width", row.optDouble("Width", 0));
        cv.put("Height", row.optDouble("Height", 0));
        String[] flags = {"Height_136", "Height_6", "Height_collapse", "Height_roll", "Height_glass", "Height_tube", "Selected"};
        for (String flag : flags) {
            cv.put(flag, flagOf(row, flag));
        }
        return cv;
    }

    private static int flagOf(JSONObject row, String key) {
        Object value = row.opt(key);
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1 : 0;
        }
        return row.optInt(key) != 0 ? 1 : 0;
    }
}
