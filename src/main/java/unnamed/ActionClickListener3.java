package unnamed;

import android.app.Dialog;
import android.view.View;

/** The free-goods filter dialog: kind 0 (its toolbar's back) closes it, other kinds open it. */
public final class ActionClickListener3 implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public ActionClickListener3(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }
}
