package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import driver.barin.R;

/** A title, a message (hidden when null or empty) and an OK button that closes the dialog. */
public class MessageDialog extends Dialog {
    public MessageDialog(Context context, String title, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_message);
        ((TextView) findViewById(R.id.msgDialogTitle)).setText(title);
        TextView text = findViewById(R.id.msgDialogText);
        if (message == null || message.isEmpty()) {
            text.setVisibility(View.GONE);
        } else {
            text.setText(message);
        }
        findViewById(R.id.msgDialogOk).setOnClickListener(v -> dismiss());
    }
}
