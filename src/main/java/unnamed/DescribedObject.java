/*
 * Abstract base whose subclasses implement apply; its final toString prints the runtime simple
 * class name, '@', and the object's hex address.
 */
package unnamed;

import kotlinx.coroutines.*;
import kotlin.*;
import kotlin.coroutines.*;
import kotlin.coroutines.intrinsics.*;

public abstract class DescribedObject {
    public abstract Object apply(Object obj);

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + '@' + DebugStringsKt.getHexAddress(this);
    }
}
