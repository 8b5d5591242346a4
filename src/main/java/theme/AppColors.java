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

    private AppColors() {
    }
}
