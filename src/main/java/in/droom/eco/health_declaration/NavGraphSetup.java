/*
 * Fills the navigation graph with two destinations, pairing the route questions with
 * QuestionsScreenContent and the route result with ResultScreenContent. These strings must match
 * the values written to CyneNoViewModel.route, since CyneNoContent hands that route to the host
 * built with this setup.
 */
package in.droom.eco.health_declaration;

import kotlin.jvm.functions.Function1;

import aa.l2;

import androidx.navigation.NavGraphBuilder;
import kotlin.Unit;
import wh.k_2;
import kotlin.jvm.internal.Lambda;
public final class NavGraphSetup extends Lambda implements Function1 {
    public final CyneNoActivity activity;

    public NavGraphSetup(CyneNoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0) {
        NavGraphBuilder navGraphBuilder = (NavGraphBuilder) p0;
        k_2.f(navGraphBuilder, "$this$NavHost");
        a7.a_2.A(
                navGraphBuilder,
                "questions",
                l2.I(214113023, new QuestionsScreenContent(this.activity), true));
        a7.a_2.A(
                navGraphBuilder,
                "result",
                l2.I(-1310267850, new ResultScreenContent(this.activity), true));
        return Unit.INSTANCE;
    }
}
