package unnamed;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged Volley answer listener, told apart by kind (other teams add their kinds):
 * 4 StartupActivity FCM-token upload answer ({"Status":200,...} = stored by the server).
 */
public final class StringFormat implements Response.Listener<String> {
    private static final String TAG = "StringFormat";
    public final int kind;

    public StringFormat(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        try {
            int status = new JSONObject(response).optInt("Status", -1);
            if (status == 200) {
                Log.i(TAG, "FCM token stored by the server");
            } else {
                Log.w(TAG, "FCM token upload answered status " + status);
            }
        } catch (JSONException e) {
            Log.w(TAG, "FCM token upload: unreadable answer", e);
        }
    }
}
