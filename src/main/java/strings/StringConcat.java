/*
 * Appends each part in order to one StringBuilder, which writes each part as String.valueOf would.
 */
package strings;

/**
 * Joins the given parts into one string; a null part is written as "null", as string
 * concatenation does.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
