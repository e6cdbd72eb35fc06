/*
 * Dismisses the dialog, then finds the Activity behind its context and finishes it together with
 * the activities below it in the task that share its affinity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;

/** The forced update's exit button: closes every screen of the app. */
public final class ExitClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Context context = dialog instanceof Dialog ? ((Dialog) dialog).getContext() : null;
        // Unwraps nested ContextWrappers until an Activity appears; if the interface is not a
        // Dialog, context is null and nothing is finished.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            ((Activity) context).finishAffinity();
        }
    }
}
