package in.droom.eco.health_declaration;

import app.cyneno.CyneNoScreenKt;

import kh.m_2;

import vh.q_2;

import wh.k_2;
import wh.l_2;

/**
 * Destination content for the "questions" route; the back stack entry is required non-null but
 * otherwise unused.
 */
public final class QuestionsScreenContent extends l_2 implements q_2 {
    public final CyneNoActivity activity;

    public QuestionsScreenContent(CyneNoActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object z(Object p0, Object p1, Object p2) {
        d5.i_2 it = (d5.i_2) p0;
        f1.g_2 composer = (f1.g_2) p1;
        ((Number) p2).intValue();
        k_2.f(it, "it");
        // Passes the shared activity view model so both screens read and write the same state.
        CyneNoScreenKt.CyneNoScreen(CyneNoActivity.getViewModel(this.activity), composer, 8);
        return m_2.a;
    }
}
