// Holder for the made-up name graphics.Colors (androidx.compose.ui.graphics.Color.Companion, as the bank details
// tab's Java reads it): each colour is the real one (the w1.s_2 holder; alert = Color.Red).
package graphics;

public final class Colors {
    private Colors() {
    }

    /** Color.White. */
    public static final long white = w1.s_2.d;
    /** Color.Red. */
    public static final long alert = w1.s_2.e;
}
