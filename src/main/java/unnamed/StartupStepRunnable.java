package unnamed;

import driver.activities.StartupActivity;

/**
 * The timed steps of the startup screen: 2 (2750 ms after onCreate) checks the service status,
 * which leads to the update check and then animateStartup(); 0 shows the changelog / pending-log
 * dialogs and arms the start button; 1 uploads the FCM token.
 */
public final class StartupStepRunnable implements Runnable {
    public final StartupActivity activity;
    public final int step;

    public StartupStepRunnable(StartupActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        switch (step) {
            case 0:
                activity.showChangelog();
                break;
            case 1:
                activity.updateFcmToken();
                break;
            case 2:
                activity.checkStatus(0);
                break;
            default:
                throw new IllegalArgumentException("unknown startup step " + step);
        }
    }
}
