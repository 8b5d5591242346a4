package util;

/**
 * Small string joins the binding code builds its labels with.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** The text followed by the value, e.g. "3 / " and 10 give "3 / 10". */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
