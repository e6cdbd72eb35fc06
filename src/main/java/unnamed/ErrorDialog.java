package unnamed;

import android.content.Context;

/** An error message: the same dialog as MessageDialog (title, message, OK). */
public class ErrorDialog extends MessageDialog {
    public ErrorDialog(Context context, String title, String message) {
        super(context, title, message);
    }
}
