package unnamed;

import androidx.compose.runtime.*;
import androidx.compose.runtime.snapshots.*;
import androidx.compose.ui.geometry.*;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

/**
 * Wraps LazyKt.lazy. getValue casts the delegate's result to T without a runtime check.
 */
public final class SafeLazy<T> implements State<T> {

    public final Lazy delegate;

    public SafeLazy(Function0<? extends T> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public final T getValue() {
        return (T) this.delegate.getValue();
    }
}
