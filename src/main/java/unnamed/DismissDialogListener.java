package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Kind 1: the changelog's OK: closes the dialog and records that this version's changelog was
 * seen (APP_VERSION), so it shows once per version.
 */
public final class DismissDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (AppConfig.prefs != null) {
            AppConfig.prefs.edit().putInt("APP_VERSION", AppConfig.versionCode).apply();
        }
    }
}
