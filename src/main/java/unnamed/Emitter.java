/*
 * emit takes a Continuation and returns Object, the Kotlin coroutine calling form.
 */
package unnamed;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

public interface Emitter<T> {
    public Object emit(T value, Continuation<? super Unit> continuation);
}
