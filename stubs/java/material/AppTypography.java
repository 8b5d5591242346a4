// Join class: the app's type scale (theme.AppTypography.typography) as the bank details tab's Java reads it, a
// material.TypeScale.
package material;

public final class AppTypography {
    private AppTypography() {
    }

    /** theme.AppTypography.typography. */
    public static final TypeScale typography = new TypeScale(theme.AppTypography.typography);
}
