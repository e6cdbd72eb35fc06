/*
 * Keys every ContextElement by the shared Key.INSTANCE by default, so adding one to a coroutine
 * context replaces any earlier element stored under that key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.*;
import kotlin.*;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.*;

public interface ContextElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key<?> getKey() {
        return Key.INSTANCE;
    }

    public static final class Key implements CoroutineContext.Key<ContextElement> {
        public static final Key INSTANCE = new Key();
    }
}
