// Holder for the made-up name units.UnitHelpers: each member hands on to the real library call (as the
// holder wd.c_2 makes it).
package units;

public final class UnitHelpers {
    private UnitHelpers() {
    }

    /** value.sp, as a packed TextUnit. */
    public static long sp(int value) {
        return wd.c_2.g(value);
    }
}
