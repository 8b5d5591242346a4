// Holder for the shrunk name androidx.fragment.app.a_2 (an outline: a run of calls the shrinker moved
// out of its callers): each member hands on to the real library calls.
package androidx.fragment.app;

public final class a_2 {
    private a_2() {
    }

    /** first + second, through a StringBuilder. */
    public static String d(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** One step of a data class's hashCode: (partial + text.hashCode()) * multiplier. */
    public static int b(String text, int partial, int multiplier) {
        return (partial + text.hashCode()) * multiplier;
    }

    /** prefix + value + suffix, through a StringBuilder. */
    public static String c(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
