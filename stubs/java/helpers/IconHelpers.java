// Holder for the made-up name helpers.IconHelpers (Material icons, as the bank details tab's Java reads them):
// each member gives the real icon (not verified = Icons.Filled.Warning).
package helpers;

public final class IconHelpers {
    private IconHelpers() {
    }

    public static vector.VectorImage notVerifiedIcon() {
        return new vector.VectorImage(androidx.compose.material.icons.filled.WarningKt.getWarning(
                androidx.compose.material.icons.Icons.Filled.INSTANCE));
    }
}
