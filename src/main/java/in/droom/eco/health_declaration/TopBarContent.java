package in.droom.eco.health_declaration;

import app.ui.components.TopBarKt;

import kh.m_2;

import vh.p_2;

import wh.l_2;

/**
 * Top bar of the screen, titled "Health Declaration", whose back action finishes the activity.
 */
public final class TopBarContent extends l_2 implements p_2 {
    public final CyneNoActivity activity;

    public TopBarContent(CyneNoActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object a0(Object p0, Object p1) {
        f1.g_2 composer = (f1.g_2) p0;
        int changed = ((Number) p1).intValue();
        // Draws the bar unless the composer reports nothing changed and allows skipping.
        if ((changed & 0xb) != 2 || !composer.p()) {
            TopBarKt.TopBar(
                    "Health Declaration",
                    a3.a_2.q(in.droom.eco.R.color.title_color, composer),
                    null,
                    null,
                    0L,
                    new FinishActivityAction(this.activity),
                    composer,
                    6,
                    28);
        } else {
            composer.t();
        }
        return m_2.a;
    }
}
