/*
 * Static helpers for concatenation and equality: concat and the builder helpers turn a null into
 * the text "null", and equals and isEqual both use Objects.equals, which gives true for two nulls
 * and false for one.
 */
package unnamed;

import java.util.Objects;

/** String joining and comparing helpers. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** A builder holding first + second, for further appends. */
    public static StringBuilder concatBuilder(Object first, Object second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /**
     * Same as concatBuilder, e.g. ("a", 1) gives a builder holding "a1".
     */
    public static StringBuilder appendBuilder(Object first, Object second) {
        return concatBuilder(first, second);
    }

    public static String finish(Object text, Object end) {
        return concat(text, end);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
