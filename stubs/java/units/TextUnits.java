// Holder for the made-up name units.TextUnits (androidx.compose.ui.unit.TextUnitKt, as the bank details tab's
// Java calls it): each member hands on to the real library call (the wd.c_2 holder).
package units;

public final class TextUnits {
    private TextUnits() {
    }

    /** value.sp. */
    public static long sp(int value) {
        return wd.c_2.g(value);
    }
}
