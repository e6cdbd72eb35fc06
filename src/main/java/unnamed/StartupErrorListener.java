package unnamed;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import driver.activities.StartupActivity;
import driver.barin.R;

/**
 * Startup request failures: kind 0 (update check) and 2 (status) tell the user the server could
 * not be reached and let the app start with its stored data; kind 1 (log upload) keeps the logs
 * for the next start.
 */
public final class StartupErrorListener implements Response.ErrorListener {
    public final StartupActivity activity;
    public final int kind;

    public StartupErrorListener(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error != null) {
            error.printStackTrace();
        }
        if (activity.isFinishing()) {
            return;
        }
        if (kind == 1) {
            Toast.makeText(activity, R.string.startup_log_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, R.string.startup_connection_error, Toast.LENGTH_LONG).show();
        activity.animateStartup();
    }
}
