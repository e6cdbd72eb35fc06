package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Shows a dialog fragment (ClickHandler default type) and follows it through the fragment
 * manager's lifecycle callbacks: showing is true from its start until it is destroyed, when the
 * callbacks unregister themselves.
 */
public final class DialogLauncher {
    public final DialogFragment dialog;
    public boolean showing;

    public DialogLauncher(DialogFragment dialog) {
        this.dialog = dialog;
    }

    public static final class DialogLifecycleCallbacks extends FragmentManager.FragmentLifecycleCallbacks {
        public final DialogLauncher launcher;

        public DialogLifecycleCallbacks(DialogLauncher launcher) {
            this.launcher = launcher;
        }

        @Override
        public void onFragmentStarted(FragmentManager fm, Fragment f) {
            if (f == launcher.dialog) {
                launcher.showing = true;
            }
        }

        @Override
        public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
            if (f == launcher.dialog) {
                launcher.showing = false;
                fm.unregisterFragmentLifecycleCallbacks(this);
            }
        }
    }
}
