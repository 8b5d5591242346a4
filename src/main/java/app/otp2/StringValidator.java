package app.otp2;

import java.util.regex.Pattern;

import runtime.RuntimeChecks;
import text.StringMatching;

public final class StringValidator {

    public static final int NONE;

    static {
        NONE = 0;
        Pattern.compile("[a-zA-Z]*0[a-zA-Z0-9]*");
        Pattern.compile("[a-zA-Z]*");
    }

    /**
     * Checks if the given string is not null, not empty, not the text "null" (ignoring case) and not blank.
     *
     * @param str the string to check
     * @return true if the string passes all these checks; false otherwise.
     */
    public static boolean isNotBlank(String str) {
        if (str == null ||
                str.isEmpty() ||
                StringMatching.sameText(str, "null", true)
        ) return false;

        int len = str.length() - 1;

        int start = 0;
        int end = len;

        boolean startNotBlank = false;

        // First moves start past leading blanks, then moves end back past trailing ones. It stops
        // once a non-blank end is found or start passes end.
        while (start <= end) {

            boolean isBlank;

            if (startNotBlank == false) {
                // A character counts as blank when it compares at or below 32, the space code, as
                // String.trim does.
                isBlank = RuntimeChecks.compare(str.charAt(start), 32) <= 0;
            } else {
                isBlank = RuntimeChecks.compare(str.charAt(end), 32) <= 0;
            }

            if (startNotBlank == false) {
                if (isBlank == false) {
                    startNotBlank = true;
                } else {
                    start++;
                }
            } else {
                if (isBlank == false) {
                    break;
                } else {
                    end--;
                }
            }

        }

        // Example: "  " moves start to 2 while end stays 1, so the span is empty and the result is
        // false.
        return str
                .subSequence(start, end + 1)
                .toString()
                .length() != 0;
    }

    /** Whether the string holds a value: the same checks as isNotBlank. */
    public static boolean hasValue(String str) {
        return isNotBlank(str);
    }

    /** Whether the string is usable (a path, a registration number): the same checks as isNotBlank. */
    public static boolean isValid(String str) {
        return isNotBlank(str);
    }

}
