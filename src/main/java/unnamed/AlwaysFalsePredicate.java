/*
 * Supplies a shared no-argument function object whose invoke always returns Boolean.FALSE; the
 * INSTANCE singleton is built with arity 0, matching Function0.
 */
package unnamed;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

public final class AlwaysFalsePredicate extends Lambda implements Function0 {
    public static final AlwaysFalsePredicate INSTANCE = new AlwaysFalsePredicate(0);

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalsePredicate(int arity) {
        super(arity);
    }
}
