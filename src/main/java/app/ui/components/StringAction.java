package app.ui.components;

import aa.r8_2;

/**
 * Two-argument composable callback that replays a text composable with its own change flags.
 */
public final class StringAction extends wh.l_2 implements vh.p_2 {
    public final int $$changed;
    public final String text;

    public StringAction(String str, int i) {
        super(2);
        this.text = str;
        this.$$changed = i;
    }

    @Override
    public final Object a0(Object composerArg, Object changedArg) {
        f1.g_2 composer = (f1.g_2) composerArg;
        ((Number) changedArg).intValue();
        String text = this.text;
        // Bit 0 is OR-ed in so the replayed call counts as a restart.
        r8_2.i(this.$$changed | 1, composer, text);
        return kh.m_2.a;
    }
}
