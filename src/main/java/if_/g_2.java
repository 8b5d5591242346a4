/*
 * Five colour constants, each the long that rb.a_2.i returns for the literal colour noted above
 * it. They are computed once, when the class is first initialised, and callers read them as plain
 * static fields.
 */
package if_;

/**
 * Missing class written new (if_.g_2, the app's colours as the quiz answers screen's Java reads them), each
 * the app's resource colour of its role there: j the right-answer mark (green), k the wrong-answer mark and
 * the mandatory-question star (red), l the answer line's text (grey), m the question text (near-black),
 * n the checked option (the app's blue).
 */
public final class g_2 {
    /** The right-answer mark: green (#2E7D32, as green). */
    public static final long j = rb.a_2.i(0xFF2E7D32L);
    /** The wrong-answer mark and the mandatory star: red (#E53935, as red_600). */
    public static final long k = rb.a_2.i(0xFFE53935L);
    /** The answer line's text: grey (#757575, as grey_text_color). */
    public static final long l = rb.a_2.i(0xFF757575L);
    /** The question text: near-black (#212121, as radio_button_text). */
    public static final long m = rb.a_2.i(0xFF212121L);
    /** The checked option: the app's blue (#1A6DB8, as colorPrimary). */
    public static final long n = rb.a_2.i(0xFF1A6DB8L);

    /**
     * Only static constants live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private g_2() {
    }
}
