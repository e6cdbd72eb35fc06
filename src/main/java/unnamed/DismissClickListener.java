package unnamed;

import android.content.DialogInterface;

import driver.activities.StartupActivity;

/**
 * Startup dialog buttons: kind 0, the "Play services not available" OK, closes the screen;
 * kind 1, the optional update's download button, downloads the new APK.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final StartupActivity activity;
    public final int kind;

    public DismissClickListener(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 0) {
            activity.finish();
        } else {
            ApkDownloader.start(activity, AppConfig.updateUrl, false);
        }
    }
}
