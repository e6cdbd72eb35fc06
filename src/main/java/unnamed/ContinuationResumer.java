package unnamed;

/**
 * Completion handler that resumes the continuation with Unit. Any cause, including a non-null one,
 * is ignored.
 */
public final class ContinuationResumer extends LambdaBase {
    public final Continuation<Unit> continuation;

    public ContinuationResumer(ResumableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void invoke(Throwable cause) {
        Unit unit = Unit.INSTANCE;
        continuation.resumeWith(unit);
    }

    @Override
    public final Object invoke(Object cause) {
        this.invoke((Throwable)cause);
        return Unit.INSTANCE;
    }
}
