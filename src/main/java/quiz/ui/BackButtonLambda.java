/*
 * Draws the top bar's back icon: a0 passes the stored ImageVector and the text "Back" to s1_2.a,
 * unless the 0xb test and composer.p() lead to composer.t() alone.
 */
package quiz.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

import b1.s1_2;

public final class BackButtonLambda extends wh.l_2 implements vh.p_2 {
    public final ImageVector contentColors;
    public final int changedFlags;

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        f1.g_2 composer = (f1.g_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.p()) {
            composer.t();
        } else {
            // Moves the navColors field (0x70000) of the bar's flags down to 0xe; for example
            // 0x20000 becomes 4.
            s1_2.a(contentColors, "Back", null, 0L, composer, changedFlags >> 15 & 0xe | 0x30, 12);
        }
        return kh.m_2.a;
    }

    public BackButtonLambda(ImageVector contentColors, int flags) {
        super(2);
        this.contentColors = contentColors;
        changedFlags = flags;
    }
}
