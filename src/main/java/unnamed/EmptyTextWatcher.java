package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A watcher whose three callbacks do nothing, so attaching it changes nothing.
 */
public final class EmptyTextWatcher implements TextWatcher {
    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i1, int i2) {
    }
}
