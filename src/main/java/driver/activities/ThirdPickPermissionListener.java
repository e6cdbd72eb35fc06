package driver.activities;

import android.content.Intent;

import java.util.List;

import unnamed.PermissionListener;
import unnamed.PermissionRequester;

/**
 * Opens the image picker for the certificate image once the permission is granted.
 */
public final class ThirdPickPermissionListener implements PermissionListener {

    public final PermissionRequester permissionRequester;
    public final FormAuthActivity activity;

    public ThirdPickPermissionListener(PermissionRequester permissionRequester, FormAuthActivity activity) {
        this.permissionRequester = permissionRequester;
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        // Exceptions from requesting permissions or launching the picker are printed and
        // swallowed, leaving the form unchanged.
        try {
            permissionRequester.requestPermissions();

            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setType("image/*");
            activity.startActivityForResult(photoPickerIntent, activity.galleryCertificateRequest);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Denied permissions are ignored, so the certificate image stays as it was.
     */
    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }
}
