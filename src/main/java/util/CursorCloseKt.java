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
}
