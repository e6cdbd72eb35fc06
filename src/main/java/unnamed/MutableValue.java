package unnamed;

/**
 * A ValueHolder whose value can also be written.
 */
public interface MutableValue<T> extends ValueHolder<T> {
    void setValue(T value);
}
