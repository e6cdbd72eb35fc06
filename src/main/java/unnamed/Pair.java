package unnamed;

import kotlin.*;
import kotlin.jvm.functions.*;
import kotlin.jvm.internal.*;
import kotlin.coroutines.*;
import androidx.lifecycle.*;
import androidx.lifecycle.viewmodel.*;

import java.io.Serializable;

public final class Pair<A,B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A a,B b) {
        this.first = a;
        this.second = b;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair)obj;
        // "^ true" negates, so each double negation reduces to a null-safe equality check on that
        // component.
        return !(Intrinsics.areEqual(this.first, pair.first) ^ true) && !(Intrinsics.areEqual(this.second, pair.second) ^ true);
    }

    public final int hashCode() {
        A o = this.first;
        // A null component hashes as 0. The result is first*31 + second, so hashes 2 and 5 give
        // 67.
        int hashCode = o == null ? 0 : o.hashCode();
        B next = this.second;
        return (hashCode * 31) + (next != null ? next.hashCode() : 0);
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
