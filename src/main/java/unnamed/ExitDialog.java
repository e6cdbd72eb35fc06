package unnamed;

import android.app.Activity;

import driver.barin.R;

/** Drawer "exit": asks, then closes every screen of the app. Its third button offers logging out (LogoutDialog). */
public final class ExitDialog extends QuestionDialogBase {
    public ExitDialog(final Activity activity) {
        super(activity, R.string.main_exit_title, R.string.main_exit_message);
        yesButton().setOnClickListener(v -> {
            dismiss();
            activity.finishAffinity();
        });
        android.view.View logout = findViewById(R.id.mainDialogExtra);
        logout.setVisibility(android.view.View.VISIBLE);
        logout.setOnClickListener(v -> {
            dismiss();
            new LogoutDialog(activity).show();
        });
    }
}
