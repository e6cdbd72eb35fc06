package unnamed;

import androidx.compose.runtime.*;
import androidx.compose.runtime.snapshots.*;
import androidx.compose.ui.geometry.*;

/**
 * A ValueHolder whose value can also be written.
 */
public interface MutableValue<T> extends State<T> {
    void setValue(T value);
}
