/*
 * Static helpers over packed offset longs: zero, infinite and unspecified constants, reads of x
 * and y that reject the unspecified value, addition, and text formatting.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;
import androidx.compose.ui.geometry.OffsetKt;

/**
 * An offset is packed into one long: x in the high 32 bits, y in the low 32 bits.
 */
public final class Offsets {
    public static final int stable;
    public static final long ZERO;
    public static final long INFINITE;
    public static final long UNSPECIFIED;

    static {
        stable = 0;
        ZERO = OffsetKt.Offset(0.0F, 0.0F);
        INFINITE = OffsetKt.Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        // Offsets are compared as longs, so UNSPECIFIED equals itself by bit pattern even though
        // NaN floats never compare equal.
        UNSPECIFIED = OffsetKt.Offset(Float.NaN, Float.NaN);
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final float getX(long offset) {
        if (offset == UNSPECIFIED) {
            throw new IllegalStateException("Offset is unspecified");
        }
        // The shift brings the high 32 bits down and the int cast drops the rest, leaving x's
        // float bits.
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static final float getY(long offset) {
        if (offset == UNSPECIFIED) {
            throw new IllegalStateException("Offset is unspecified");
        }
        return Float.intBitsToFloat((int) (offset & 0xffffffffL));
    }

    /**
     * Both arguments must be specified, or getX throws; e.g. (1, 2) plus (3, 4) gives (4, 6).
     */
    public static final long plus(long first, long second) {
        float x = getX(first);
        float sumX = getX(second) + x;
        float y = getY(first);
        return OffsetKt.Offset(sumX, getY(second) + y);
    }

    public static String toDisplayString(long offset) {
        return offset != UNSPECIFIED
                ? "Offset(" + GeometryUtilsKt.toStringAsFixed(getX(offset), 1) + ", " + GeometryUtilsKt.toStringAsFixed(getY(offset), 1) + ")"
                : "Offset.Unspecified";
    }
}
