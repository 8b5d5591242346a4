package app.ui.components;

/**
 * Packed color values built once at class load; each hex-sized literal carries alpha in its top
 * byte.
 */
public final class ColorPalette {
    public static final long colorPrimary = rb.a_2.i(4282099168L);
    public static final long colorPrimaryVariant = rb.a_2.i(4288851389L);
    public static final long colorSecondary = rb.a_2.i(4279922104L);
    public static final long colorSurface = rb.a_2.i(4278199368L);
    public static final long colorBackground = rb.a_2.i(4292339963L);
    public static final long colorOnPrimary = rb.a_2.i(4282091744L);
    public static final long colorOnSecondary = rb.a_2.i(4294704123L);
    public static final long colorOnSurface = rb.a_2.i(4283278628L);
    public static final long colorError = rb.a_2.i(4294111986L);
    public static final long colorDivider = rb.a_2.i(4278240082L);
    public static final long colorHint = rb.a_2.i(4293874747L);
    public static final long colorIcon = rb.a_2.i(4285493883L);
    public static final long colorBorder = rb.a_2.i(4281349182L);
    public static final long colorText = rb.a_2.i(4292730333L);
    public static final long colorTint = rb.a_2.i(4282992094L);
    public static final long colorHighlight = rb.a_2.i(4288505582L);
    public static final long colorShadow = rb.a_2.i(4294506744L);
    public static final long colorOverlay = rb.a_2.i(4294962688L);
    public static final long colorRipple = rb.a_2.i(4293851647L);
    /** Circle behind a quiz service card's expand arrow (a black arrow) while the card is open, and while closed. */
    public static final long arrowBackgroundExpanded = rb.a_2.i(0xFFE0E0E0L);
    public static final long arrowBackgroundCollapsed = rb.a_2.i(0xFFF5F5F5L);
    /** Background of a quiz service card's pass-status chip (white text): passed, and failed or not attempted. */
    public static final long passedBackground = rb.a_2.i(0xFF2E7D32L);
    public static final long notPassedBackground = rb.a_2.i(0xFFC62828L);
    /** The profile screen's header gradient (left to right, white text over it). */
    public static final long gradientStart = rb.a_2.i(0xFF1565C0L);
    public static final long gradientEnd = rb.a_2.i(0xFF0D47A1L);
    /** The profile header's verified and not-verified marks, and its labels (over the gradient). */
    public static final long successColor = rb.a_2.i(0xFF66BB6AL);
    public static final long errorColor = rb.a_2.i(0xFFEF5350L);
    public static final long secondaryTextColor = rb.a_2.i(0xFFE0E0E0L);
    public static final long colorDisabled;
    /** The bank details tab's field labels: the icon grey. */
    public static final long colorLabel = colorIcon;

    static {
        // This result is discarded; only the next value is kept, so removing this call changes no
        // field.
        rb.a_2.i(4294960870L);
        colorDisabled = rb.a_2.i(4294947763L);
    }
}
