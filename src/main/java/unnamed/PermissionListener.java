package unnamed;

import java.util.List;

/** Answer of a runtime-permission request: all granted, or the list of denied permissions. */
public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
