package unnamed;

import android.app.AlertDialog;

import com.android.volley.Response;

import driver.activities.StartupActivity;
import driver.barin.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of GET /Status: {"Status":200,"Response":"..."} means the service is up, and the
 * startup goes on (code 0: with the update check; any other code: straight to the start button).
 * Any other Status shows the server's "Response" text; its OK closes the app.
 */
public final class StatusResponseListener implements Response.Listener<String> {
    public final StartupActivity activity;
    public final int code;

    public StatusResponseListener(StartupActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onResponse(String response) {
        if (activity.isFinishing()) {
            return;
        }
        String message = activity.getString(R.string.startup_service_down);
        try {
            JSONObject body = new JSONObject(response);
            if (body.optInt("Status", -1) == 200) {
                if (code == 0) {
                    activity.checkForUpdate();
                } else {
                    activity.animateStartup();
                }
                return;
            }
            if (!body.optString("Response", "").isEmpty()) {
                message = body.optString("Response");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dlgNotice)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.OK, (dialog, which) -> activity.finish())
                .show();
    }
}
