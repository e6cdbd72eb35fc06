/*
 * Base for yes/no dialogs on layout dialog_main_question. The constructor fills the title and
 * message from string resources and wires "no" to dismiss. Subclasses attach their own action
 * through yesButton().
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import driver.barin.R;

/** A yes/no dialog of the main screen (layout dialog_main_question); "no" closes it. */
public abstract class QuestionDialogBase extends Dialog {
    protected QuestionDialogBase(Context context, int titleRes, int messageRes) {
        super(context);
        // The no-title feature has to be requested before setContentView, because Android throws
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_main_question);
        ((TextView) findViewById(R.id.mainDialogTitle)).setText(titleRes);
        ((TextView) findViewById(R.id.mainDialogMessage)).setText(messageRes);
        findViewById(R.id.mainDialogNo).setOnClickListener(v -> dismiss());
    }

    /** The yes button. */
    protected final View yesButton() {
        // The base class never sets a listener here, so "yes" does nothing until a subclass
        // attaches one.
        return findViewById(R.id.mainDialogYes);
    }
}
