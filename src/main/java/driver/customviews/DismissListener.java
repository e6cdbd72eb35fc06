/*
 * Clears the search field it was given whenever its dialog is dismissed, so the next opening
 * starts with an empty query.
 */
package driver.customviews;

import android.content.DialogInterface;
import android.widget.TextView;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final TextView searchField;

    public DismissListener(TextView textView) {
        this.searchField = textView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.searchField.setText("");
    }
}
