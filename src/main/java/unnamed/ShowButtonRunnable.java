package unnamed;

import driver.activities.StartupActivity;

/** Kind 13: enables the startup screen's start button once it has faded in. */
public final class ShowButtonRunnable implements Runnable {
    public final StartupActivity activity;
    public final int kind;

    public ShowButtonRunnable(StartupActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (!activity.isFinishing()) {
            activity.btnStart.setEnabled(true);
        }
    }
}
