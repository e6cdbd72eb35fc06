package unnamed;

import android.app.Dialog;
import android.view.View;

/** Opens the given dialog ("edit filter" of the free-goods list). */
public final class DialogShowClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogShowClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.show();
    }
}
