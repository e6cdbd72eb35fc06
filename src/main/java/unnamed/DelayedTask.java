/*
 * A Runnable with two behaviours, chosen by the constructor that sets mode. Mode 0 passes the
 * stored installations object and flag to FirebaseInstallations.b. Mode 1 shows the soft keyboard
 * for the stored view. When flag is set, it first tries a KeyboardController, found through the
 * hosting Activity's window or through a lookup. Otherwise it asks InputMethodManager directly.
 * The View constructor always sets flag to false, so tasks built from a view go straight to
 * InputMethodManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.installations.FirebaseInstallations;

import java.util.WeakHashMap;

public final class DelayedTask implements Runnable {
    /**
     * In mode 0 this is passed on to FirebaseInstallations.b. In mode 1 it decides whether the
     * KeyboardController path is tried first.
     */
    public final boolean flag;
    public final Object target;
    public final int mode;

    public DelayedTask(View view) {
        this.mode = 1;
        this.target = view;
        this.flag = false;
    }

    public DelayedTask(FirebaseInstallations firebaseInstallations, boolean z) {
        this.mode = 0;
        this.target = firebaseInstallations;
        this.flag = z;
    }

    @Override
    public final void run() {
        // Any mode other than 0, not just 1, is handled as the view case.
        switch (mode) {
            case 0:
                FirebaseInstallations.b((FirebaseInstallations) target, flag);
                return;
            default:
                View view = (View) target;
                if (flag) {
                    WeakHashMap weakHashMap = ViewSupport.viewProperties;
                    KeyboardController keyboardController;
                    // Below API 30 the controller is built from the Activity's window. From API 30
                    // on, controllerLookup is asked for one.
                    if (Build.VERSION.SDK_INT < 30) {
                        // Walk up the wrapper chain to the hosting activity's window
                        Context context = view.getContext();
                        // Peels off ContextWrapper layers until an Activity appears. A context
                        // that is not a wrapper, or an Activity without a window, leaves the
                        // controller null.
                        while (true) {
                            if (context instanceof ContextWrapper) {
                                if (!(context instanceof Activity)) {
                                    context = ((ContextWrapper) context).getBaseContext();
                                    continue;
                                }
                                Window window = ((Activity) context).getWindow();
                                if (window != null) {
                                    keyboardController = new KeyboardController(window, view);
                                    break;
                                }
                            }
                            keyboardController = null;
                            break;
                        }
                    } else {
                        keyboardController = ViewSupport.controllerLookup.getController(view);
                    }
                    // With no controller, control falls through to InputMethodManager instead of
                    // returning.
                    if (keyboardController != null) {
                        keyboardController.impl.showKeyboard();
                        return;
                    }
                }
                InputMethodManager inputMethodManager =
                        (InputMethodManager)
                                ContextSupport.getSystemService(
                                        view.getContext(), InputMethodManager.class);
                // Flag value 1 is InputMethodManager.SHOW_IMPLICIT.
                inputMethodManager.showSoftInput(view, 1);
                return;
        }
    }
}
