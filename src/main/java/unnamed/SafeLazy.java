package unnamed;

/**
 * Wraps DatabaseManager.lazy. getValue casts the delegate's result to T without a runtime check.
 */
public final class SafeLazy<T> implements ValueHolder<T> {

    public final LazyValue delegate;

    public SafeLazy(Function0<? extends T> initializer) {
        this.delegate = DatabaseManager.lazy(initializer);
    }

    @Override
    public final T getValue() {
        return (T) this.delegate.getValue();
    }
}
