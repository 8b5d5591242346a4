// Holder for the shrunk outline strings.StringBuilderUtils: each member hands on to the real library call.
package strings;

public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** new StringBuilder(start).append(value).append(end) */
    public static StringBuilder create(String start, int value, String end) {
        return new StringBuilder(start).append(value).append(end);
    }
}
