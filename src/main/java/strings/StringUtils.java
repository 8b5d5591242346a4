/*
 * Delegates to Kotlin's String equals extension so Java callers get its null handling. Two nulls
 * are equal, while a null and a non-null are not. ignoreCase compares characters without regard to
 * case.
 */
package strings;

/**
 * Text comparison helper used by the form adapters (written for this build: the class was missing).
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Compares two possibly-null texts, optionally ignoring case (as kotlin.text equals). */
    public static boolean equalsText(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
