/*
 * Serializable pair with final fields holding two possibly null values, compared by value. equals
 * applies null-aware equality to both components, hashCode combines them, and toString prints
 * (first, second).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Pair<A,B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first,B second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair)obj;
        return Intrinsics.areEqual(this.first, pair.first) && Intrinsics.areEqual(this.second, pair.second);
    }

    public final int hashCode() {
        A firstItem = this.first;
        int hashCode = firstItem == null ? 0 : firstItem.hashCode();
        B secondItem = this.second;
        // Null counts as 0: a first hash of 2 and a null second give 2 * 31 + 0 = 62.
        return (hashCode * 31) + (secondItem != null ? secondItem.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.first);
        sb.append(", ");
        sb.append(this.second);
        sb.append(')');
        return sb.toString();
    }
}
