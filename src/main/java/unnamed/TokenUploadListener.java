/*
 * Volley listener that parses the upload answer as JSON and only logs the result: status 200 at
 * info level, anything else at warning level.
 */
package unnamed;

import android.util.Log;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer to StartupActivity's FCM-token upload (kind 4): {"Status":200,...} means the server
 * stored the token.
 */
public final class TokenUploadListener implements Response.Listener<String> {
    private static final String TAG = "TokenUploadListener";
    public final int kind;

    public TokenUploadListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        try {
            // A missing or non-numeric Status reads as -1 and lands in the warning branch; text
            // that is not a JSON object throws and is logged instead.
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
