/*
 * Delivers a coroutine's failure to a single place. A CoroutineExceptionHandler found in the
 * context gets the first chance, and the kotlinx global fallback receives everything else.
 */
package unnamed;

import kotlinx.coroutines.*;
import kotlin.*;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.*;

import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

public final class CoroutineExceptionsKt {
    /**
     * Uses the context's CoroutineExceptionHandler when present. Without one, or if it throws,
     * falls back to handleUncaughtCoroutineException.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            // When the handler rethrows the very exception it was given, that exception goes on
            // unchanged. A different failure is wrapped, and the original is added as suppressed,
            // so neither is lost.
            if (exception != t) {
                RuntimeException newException = new RuntimeException("Exception while trying to handle coroutine exception", t);
                kotlin.ExceptionsKt.addSuppressed(newException, exception);
                exception = newException;
            }
        }
        // Reached when no handler is present or the handler threw; a handler that returns normally
        // ends the call at the return above.
        kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }
}
