/*
 * Keeps a button enabled only while an EditText has text, acting as a TextWatcher on that field.
 * Only onTextChanged changes anything; the other two callbacks just reject a null argument.
 */
package unnamed;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public final class ButtonEnabler
implements TextWatcher {
    public final Button button;
    public final EditText text;

    public ButtonEnabler(Button button, EditText editText) {
        this.button = button;
        this.text = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        // Reads the watched EditText's own length, not the charSequence argument. For example,
        // deleting the last character gives 0, so the button is disabled.
        boolean enabled = this.text.length() != 0;
        this.button.setEnabled(enabled);
    }
}
