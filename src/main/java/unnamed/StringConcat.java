/*
 * Static helpers that build strings by plain concatenation; a null argument shows up as the text
 * "null" through String.valueOf and StringBuilder.append.
 */
package unnamed;

/** String building helpers: plain concatenation in argument order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static StringBuilder builder(Object start) {
        StringBuilder sb = new StringBuilder();
        sb.append(start);
        return sb;
    }

    /**
     * Appends to the caller's builder, so sb keeps value and end afterward, and returns all of its
     * content.
     */
    public static String appendEnd(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
