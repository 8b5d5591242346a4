package in.droom.eco.health_declaration;

import aa.l2;

import d5.v_2;

import kh.m_2;

import wh.k_2;
import wh.l_2;

/**
 * Registers the two routes on the navigation host; the route names must match the strings the view
 * model puts in its route state.
 */
public final class NavGraphSetup extends l_2 implements vh.l_2 {
    public final CyneNoActivity activity;

    public NavGraphSetup(CyneNoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object B(Object p0) {
        v_2 navGraphBuilder = (v_2) p0;
        k_2.f(navGraphBuilder, "$this$NavHost");
        a7.a_2.A(
                navGraphBuilder,
                "questions",
                l2.I(214113023, new QuestionsScreenContent(this.activity), true));
        a7.a_2.A(
                navGraphBuilder,
                "result",
                l2.I(-1310267850, new ResultScreenContent(this.activity), true));
        return m_2.a;
    }
}
