package unnamed;

import android.widget.Toast;

import com.android.volley.Response;

import driver.activities.StartupActivity;
import driver.barin.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Startup answers. Kind 0, checkUpdate:
 * {"Status":200,"Response":{"VersionCode":int,"ForceUpdate":0|1,"Url":apk url,
 * "Apps":[{"PackageName":..}],"AppsMessage":text}}. A newer VersionCode shows the forced or the
 * optional update dialog; an installed listed app shows the blocking notice; unless the update
 * is forced, the start button comes up. Kind 1, insertLogApp: Status 200 = the logs are stored on the server, so the
 * sent AppLog rows are deleted.
 */
public final class ResponseListener implements Response.Listener<String> {
    public final StartupActivity activity;
    public final int kind;

    public ResponseListener(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        if (kind == 1) {
            onLogsSent(response);
        } else {
            onUpdateInfo(response);
        }
    }

    private void onUpdateInfo(String response) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            JSONObject body = new JSONObject(response);
            JSONObject info = body.optJSONObject("Response");
            if (body.optInt("Status", -1) == 200 && info != null) {
                AppConfig.updateUrl = info.optString("Url", "");
                JSONArray apps = info.optJSONArray("Apps");
                if (apps != null && apps.length() > 0) {
                    // Shown only when a listed app is installed; being modal, it only lets the user close the app.
                    activity.showBlockingDialog(apps, info.optString("AppsMessage", ""));
                }
                if (info.optInt("VersionCode", 0) > AppConfig.versionCode) {
                    if (info.optInt("ForceUpdate", 0) == 1) {
                        activity.showForceUpdateDialog();
                        return;
                    }
                    activity.showOptionalUpdateDialog();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        activity.animateStartup();
    }

    private void onLogsSent(String response) {
        try {
            if (new JSONObject(response).optInt("Status", -1) == 200) {
                List<DataLog> logs = DatabaseManager.getPendingLogs();
                long lastId = -1;
                for (DataLog log : logs) {
                    lastId = Math.max(lastId, log.id);
                }
                DatabaseManager.deleteLogsUpTo(lastId);
                Toast.makeText(activity, R.string.startup_log_sent, Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Toast.makeText(activity, R.string.startup_log_failed, Toast.LENGTH_SHORT).show();
    }
}
