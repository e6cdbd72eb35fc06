package unnamed;

import android.view.View;
import android.widget.CheckBox;

/** The "send error report" label: toggles its check box. */
public final class SendLogClickListener implements View.OnClickListener {
    public final CheckBox checkBox;
    public final int kind;

    public SendLogClickListener(CheckBox checkBox, int kind) {
        this.checkBox = checkBox;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        checkBox.toggle();
    }
}
