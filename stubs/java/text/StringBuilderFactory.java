// Holder for the shrunk outline text.StringBuilderFactory: each member hands on to the real library call.
package text;

public final class StringBuilderFactory {
    private StringBuilderFactory() {
    }

    /** new StringBuilder(start) */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
