package unnamed;

/**
 * Arity-one function object; the shared INSTANCE is used rather than new copies.
 */
public final class ToDispatcherFunction extends Lambda implements Function1 {
    public static final ToDispatcherFunction INSTANCE = new ToDispatcherFunction(1);

    public ToDispatcherFunction(int i) {
        super(i);
    }

    // Casts a context element to a dispatcher, or yields null when it is not one
    @Override
    public final Object invoke(Object value) {
        ExecutionContext.Element element = (ExecutionContext.Element) value;
        return element instanceof ContextDispatcher ? (ContextDispatcher) element : null;
    }
}
