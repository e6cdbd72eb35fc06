package unnamed;

public final class CoroutineExceptionsKt {
    /**
     * Uses the context's CoroutineExceptionHandler when present. Without one, or if it throws,
     * falls back to ByteArrays.handleUncaughtException.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key.key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            // Wraps the handler's failure and attaches the original as suppressed, unless the
            // handler rethrew that same object.
            if (exception != t) {
                RuntimeException newException = new RuntimeException("Exception while trying to handle coroutine exception", t);
                DatabaseManager.addSuppressed(newException, exception);
                exception = newException;
            }
        }
        ByteArrays.handleUncaughtException(context, exception);
    }
}
