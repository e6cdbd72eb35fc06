package driver.activities;

import android.content.Intent;

import java.util.List;

import unnamed.PermissionListener;
import unnamed.PermissionRequester;

/**
 * Opens the image picker for the national card image once the permission is granted.
 */
public final class SecondaryPickPermissionListener implements PermissionListener {

    public final PermissionRequester permissionRequester;
    public final FormAuthActivity activity;

    /**
     * Opens the image picker.
     */
    @Override
    public void onPermissionGranted() {
        // Any exception from the permission request or the picker launch is printed and swallowed.
        try {
            permissionRequester.requestPermissions();

            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
            photoPickerIntent.setType("image/*");
            activity.startActivityForResult(photoPickerIntent, activity.galleryMelliCardRequest);

        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    /**
     * Nothing happens on denial; the melli card path keeps its value.
     */
    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }

    public SecondaryPickPermissionListener(PermissionRequester permissionRequester, FormAuthActivity activity) {
        this.permissionRequester = permissionRequester;
        this.activity = activity;
    }
}
