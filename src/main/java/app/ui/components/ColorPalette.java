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
    public static final long colorDisabled;

    static {
        // This result is discarded; only the next value is kept, so removing this call changes no
        // field.
        rb.a_2.i(4294960870L);
        colorDisabled = rb.a_2.i(4294947763L);
    }
}
