// Holder for the made-up name strings.StringChecks (kotlin.text.StringsKt, as the bank details tab's Java calls
// it): each member hands on to the real library call.
package strings;

public final class StringChecks {
    private StringChecks() {
    }

    /** a.equals(b, ignoreCase). */
    public static boolean sameText(String a, String b, boolean ignoreCase) {
        return kotlin.text.StringsKt.equals(a, b, ignoreCase);
    }
}
