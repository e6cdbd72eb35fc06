package unnamed;

import androidx.compose.runtime.State;

/**
 * A State whose value can also be written.
 */
public interface MutableValue<T> extends State<T> {
    void setValue(T value);
}
