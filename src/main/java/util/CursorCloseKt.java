package util;

/**
 * Label helper for the form spinners (written for this build: the class was missing).
 */
public final class CursorCloseKt {

    private CursorCloseKt() {
    }

    /** The text a spinner row shows for a value: the value itself, or empty when there is none. */
    public static String formatLabel(String value) {
        return value == null ? "" : value;
    }

    /** A form heading, which may carry simple HTML markup, as shown text. */
    public static CharSequence formatHeading(String heading) {
        return android.text.Html.fromHtml(heading == null ? "" : heading, android.text.Html.FROM_HTML_MODE_LEGACY);
    }

    /** A slider's value as shown: a whole number with digit grouping (formatNumber), anything else as it is. */
    public static String formatValue(String value) {
        if (value == null) {
            return "";
        }
        try {
            return formatNumber(Integer.parseInt(value.trim()));
        } catch (NumberFormatException notNumber) {
            return value;
        }
    }

    /** A number with the digit grouping of the Indian English locale. */
    public static String formatNumber(int number) {
        return java.text.NumberFormat.getIntegerInstance(new java.util.Locale("en", "IN")).format(number);
    }
}
