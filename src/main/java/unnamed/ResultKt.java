package unnamed;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ResultKt {
    /**
     * Wraps the exception in a failure marker.
     */
    public static final Result.Failure createFailure(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Throws the wrapped exception if the result is a failure.
     */
    public static final void throwOnFailure(Object obj) {
        // A failure is recognised only by type; any other value, including null, passes through
        // without effect.
        if (obj instanceof Result.Failure)
            throw sneakyThrow(((Result.Failure) obj).exception);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions escape undeclared. The declared return
        // value lets callers write "throw", but the method never returns.
        throw (T) thrown;
    }
}
