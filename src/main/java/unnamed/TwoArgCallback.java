/*
 * Declares a two-argument function type that apply maps to a result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

public interface TwoArgCallback<P1, P2, R> extends FunctionBase<R> {
    R apply(P1 param1, P2 param2);
}
