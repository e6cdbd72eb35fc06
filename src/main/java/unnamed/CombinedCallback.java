/*
 * One-argument Kotlin function whose behaviour is picked by mode at construction.
 */
package unnamed;

public final class CombinedCallback extends Lambda implements Function1 {

    public final int mode;
    public final Object first;
    public final Object second;

    public CombinedCallback(int mode, Object first, Object second) {
        // Arity 1 marks this Lambda as taking one argument.
        super(1);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        // Mode 0 ignores the Throwable and removes the Runnable in second from the handler of the
        // HandlerHost in first. Any other mode calls first, then second, both with the same value.
        // Both paths return Unit.
        switch (mode) {
            case 0:
                Throwable obj = (Throwable) value;
                ((HandlerHost) first).handler.removeCallbacks((Runnable) second);
                return Unit.INSTANCE;
            default:
                ((Function1) first).invoke(value);
                ((Function1) second).invoke(value);
        }
        return Unit.INSTANCE;
    }
}
