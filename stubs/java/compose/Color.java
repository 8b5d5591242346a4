// Holder for the half-renamed name compose.Color (androidx.compose.ui.graphics.Color, whose members as the menu screen's Java names them are
// not callable from Java): each member hands on to the real library call.
package compose;

public final class Color {
    /** Color.White. */
    public static final long d = w1.s_2.d;
    /** Color.Companion. */
    public static final Companion Companion = new Companion();

    private Color() {
    }

    /** Color.Companion's members. */
    public static final class Companion {
        private Companion() {
        }

        /** Color.White. */
        public long getWhite() {
            return d;
        }
    }
}
