package driver.activities;

import android.content.Intent;

import java.util.List;

import unnamed.PermissionListener;
import unnamed.PermissionRequester;

/**
 * Opens the image picker for the national card image once the permission is granted.
 */

public final class PrimaryPickPermissionListener implements
        PermissionListener {

    public final PermissionRequester permissionRequester;
    public final FormAuthActivity activity;


    /**
     * Opens the image picker.
     */
    @Override
    public void onPermissionGranted() {
        // requestPermissions is called first; an exception there or from startActivityForResult is
        // printed, and no picker opens.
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
     * A denial leaves the melli card image and its path untouched.
     */
    @Override
    public void onPermissionDenied(List<String> deniedPermissions) {
    }

    public PrimaryPickPermissionListener(PermissionRequester permissionRequester, FormAuthActivity activity) {
        this.permissionRequester = permissionRequester;
        this.activity = activity;
    }
}
