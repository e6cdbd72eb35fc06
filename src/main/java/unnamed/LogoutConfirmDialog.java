package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import driver.barin.R;

/**
 * Account settings' "log out of the account" question (layout dialog_confirm). Its content is
 * set in onCreate, so the caller looks btn_yes up after show(); "no" closes it.
 */
public class LogoutConfirmDialog extends Dialog {
    public LogoutConfirmDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        ((TextView) findViewById(R.id.txv_title)).setText(R.string.dlgNotice);
        ((TextView) findViewById(R.id.txv_msg)).setText(R.string.core_confirm_logout);
        findViewById(R.id.btn_no).setOnClickListener(v -> dismiss());
    }
}
