package unnamed;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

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
        CoroutineContext.Element element = (CoroutineContext.Element) value;
        return element instanceof kotlinx.coroutines.CoroutineDispatcher ? (kotlinx.coroutines.CoroutineDispatcher) element : null;
    }
}
