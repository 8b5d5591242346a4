package in.droom.eco.health_declaration;

import app.cyneno.HealthScoreScreenKt;

import kh.m_2;

import vh.q_2;

import wh.k_2;
import wh.l_2;

/**
 * Destination content for the "result" route, showing the health score from the shared view model.
 */
public final class ResultScreenContent extends l_2 implements q_2 {
    public final CyneNoActivity activity;

    public ResultScreenContent(CyneNoActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object z(Object p0, Object p1, Object p2) {
        d5.i_2 it = (d5.i_2) p0;
        f1.g_2 composer = (f1.g_2) p1;
        ((Number) p2).intValue();
        k_2.f(it, "it");
        // Uses the activity view model, so the score set in it before navigation is what appears
        // here.
        HealthScoreScreenKt.HealthScoreView(CyneNoActivity.getViewModel(this.activity), composer, 8);
        return m_2.a;
    }
}
