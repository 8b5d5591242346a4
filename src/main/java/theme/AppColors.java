/*
 * Each constant is the result of rb.a_2.i on a 0xAARRGGBB literal and is computed once when the
 * class initialises. Some pairs share their literal: colorError and cardBackground,
 * headingTextColor and primaryText, and bodyTextColor and secondaryText.
 */
package theme;

/**
 * Colours of the app's Compose screens that have no resource: the light grey surface behind the
 * menu's white cards.
 */
public final class AppColors {
    /** The menu surface: light grey (#F2F2F2), so the white cards stand out. */
    public static final long surfaceColor = rb.a_2.i(0xFFF2F2F2L);

    /** The tutorials header behind its white title: the app's blue (#1A6DB8, as blue_text_color). */
    public static final long headerBackground = rb.a_2.i(0xFF1A6DB8L);

    /** Text of the quiz tables and messages: the app's grey text (#757575, as grey_text_color). */
    public static final long bodyTextColor = rb.a_2.i(0xFF757575L);

    /** Headings of the quiz result: near-black (#212121, as radio_button_text). */
    public static final long headingTextColor = rb.a_2.i(0xFF212121L);

    /** Main text of the quiz details: near-black (#212121, as radio_button_text). */
    public static final long primaryText = rb.a_2.i(0xFF212121L);

    /** Secondary text of the quiz details: grey (#757575, as grey_text_color). */
    public static final long secondaryText = rb.a_2.i(0xFF757575L);

    /** A passed attempt's score: the app's green (#2E7D32, as green). */
    public static final long passedColor = rb.a_2.i(0xFF2E7D32L);

    /** A failed attempt's score: red (#E53935, as red_600). */
    public static final long failedColor = rb.a_2.i(0xFFE53935L);

    /** Background of the quiz details card: white (as background_color). */
    public static final long cardBackground = rb.a_2.i(0xFFFFFFFFL);

    /** Background of the quiz attempts card (the source's name): white (as background_color), under its text. */
    public static final long colorError = rb.a_2.i(0xFFFFFFFFL);

    /**
     * Private, since the class only holds constants.
     */
    private AppColors() {
    }
}
