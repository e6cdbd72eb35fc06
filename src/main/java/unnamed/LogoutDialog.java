package unnamed;

import android.content.Context;

import driver.barin.R;

/**
 * Asks whether to log out; yes (ClickListener kind 3) clears the local session and restarts at
 * the startup screen.
 */
public final class LogoutDialog extends QuestionDialogBase {
    public LogoutDialog(Context context) {
        super(context, R.string.main_logout_title, R.string.main_logout_message);
        yesButton().setOnClickListener(new ClickListener(this, 3));
    }
}
