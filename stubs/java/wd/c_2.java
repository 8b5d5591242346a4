// Holder for the shrunk name wd.c_2: each member hands on to the real library call.
package wd;

import androidx.compose.ui.unit.TextUnitKt;

public final class c_2 {
    private c_2() {
    }

    /** value.sp (an Int). */
    public static long g(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp (a Double). */
    public static long f(double value) {
        return TextUnitKt.getSp(value);
    }
}
