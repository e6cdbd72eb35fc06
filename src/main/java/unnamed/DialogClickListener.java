/*
 * Click handler for AccountSettings whose mode picks one of two linked steps. Mode 0 shows a
 * LogoutConfirmDialog and gives its yes button a new listener in mode 1. Mode 1 shows a progress
 * dialog that can't be dismissed and enqueues a submit request through Retrofit, handing the
 * dialog and the activity to ProfileUpdateCallback.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import driver.activities.AccountSettings;
import driver.activities.ProfileUpdateCallback;
import driver.barin.R;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    public final AccountSettings settings;
    public final int mode;

    public DialogClickListener(AccountSettings settings, int clickMode) {
        this.mode = clickMode;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {

        AccountSettings settings = this.settings;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(settings, "this$0");
                final Dialog dialog = new LogoutConfirmDialog(settings);
                dialog.show();
                ((Button) dialog.findViewById(R.id.btn_yes)).setOnClickListener(new DialogClickListener(settings, 1));
                break;
            default:
                Intrinsics.checkNotNullParameter(settings, "this$0");

                ProgressDialog progressDialog = new ProgressDialog(settings, R.style.progressdialog);
                Window window = progressDialog.getWindow();
                // A null window throws NullPointerException here, before setLayout is called.
                Intrinsics.checkNotNull(window);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Not cancelable, so it stays on screen until code dismisses it; the same dialog
                // object is passed to ProfileUpdateCallback below.
                progressDialog.setCancelable(false);
                progressDialog.setMessage(settings.getString(R.string.waiting));
                progressDialog.show();

                ApiService apiService = RetrofitClient.getClient().create(ApiService.class);

                // enqueue returns at once, and the outcome reaches ProfileUpdateCallback later.
                // The call passes two fixed strings plus the mobile number and session token from
                // AppUtils.
                apiService.submit("example_driver", "YOUR_API_SECRET", AppUtils.getMobile(), AppUtils.getSessionToken())
                        .enqueue(new ProfileUpdateCallback(progressDialog, settings));

        }
    }
}
