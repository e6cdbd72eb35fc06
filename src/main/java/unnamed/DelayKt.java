/*
 * Suspends a coroutine for a given number of milliseconds. delay wraps the caller's continuation
 * in a cancellable continuation and asks the Delay returned by getDelay to resume it once the time
 * has passed.
 */
package unnamed;

public final class DelayKt {
    public static final Object delay(long timeMillis, Continuation<? super Unit> $completion) {
        // A zero or negative time returns Unit at once, without suspending.
        if (timeMillis <= 0) {
            return Unit.INSTANCE;
        }
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, DatabaseManager.intercepted($completion));
        cancellableContinuationImpl.initCancellability();
        // With Long.MAX_VALUE nothing is scheduled, so the coroutine stays suspended until it is
        // cancelled.
        if (timeMillis < Long.MAX_VALUE) {
            getDelay(cancellableContinuationImpl.context).scheduleResumeAfterDelay(timeMillis, cancellableContinuationImpl);
        }
        Object result = cancellableContinuationImpl.getResult();
        // COROUTINE_SUSPENDED tells the caller that the coroutine is still waiting; any other
        // result means it already resumed, so Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final Delay getDelay(CoroutineContext context) {
        Delay delay;
        // The dispatcher supplies the timing when it implements Delay; otherwise
        // DefaultDelay.INSTANCE is used.
        CoroutineContext.Element element = context.get(ContinuationInterceptor.Key.key);
        if (element instanceof Delay) {
            delay = (Delay) element;
        } else {
            delay = null;
        }
        if (delay == null) {
            return DefaultDelay.INSTANCE;
        }
        return delay;
    }
}
