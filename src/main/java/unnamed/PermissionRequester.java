package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime-permission helper. The static request() asks the system at once; an instance holds a
 * set of permissions for one screen and asks for those still missing.
 */
public final class PermissionRequester {
    public final Activity activity;
    public final String[] permissions;
    public final int requestCode;

    public PermissionRequester(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    /** Asks the system for [permissions]; the answer goes to the activity's onRequestPermissionsResult. */
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** The permissions of this requester that are not granted yet. */
    public final List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** Asks for the permissions still missing; does nothing when all are granted. */
    public final void requestPermissions() {
        List<String> denied = deniedPermissions();
        if (!denied.isEmpty()) {
            request(activity, denied.toArray(new String[0]), requestCode);
        }
    }
}
