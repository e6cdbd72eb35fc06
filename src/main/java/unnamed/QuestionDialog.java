package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import driver.barin.R;

/**
 * A yes/no question with a title and a message (layout dialog_confirm). "No" closes it; the
 * caller sets the yes button's listener through {@link #setOnYesClickListener}.
 */
public class QuestionDialog extends ConfirmDialog {
    public QuestionDialog(Context context, String title, String message) {
        super(context);
        ((TextView) findViewById(R.id.txv_title)).setText(title);
        ((TextView) findViewById(R.id.txv_msg)).setText(message);
        findViewById(R.id.btn_no).setOnClickListener(v -> dismiss());
    }

    public final void setOnYesClickListener(View.OnClickListener listener) {
        findViewById(R.id.btn_yes).setOnClickListener(listener);
    }
}
