package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import driver.barin.R;

/**
 * A yes/no question (layout dialog_confirm: txv_title, txv_msg, btn_yes, btn_no). The caller
 * fills the texts and sets both buttons' listeners.
 */
public class ConfirmDialog extends Dialog {
    public ConfirmDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
    }
}
