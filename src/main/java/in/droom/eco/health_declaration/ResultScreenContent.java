/*
 * Content of the result destination registered by NavGraphSetup. It draws HealthScoreView with the
 * activity's CyneNoViewModel, the same instance the questions destination and the scaffold use, so
 * the score shown comes from that shared state.
 */
package in.droom.eco.health_declaration;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.cyneno.HealthScoreScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import wh.k_2;
import kotlin.jvm.internal.Lambda;
public final class ResultScreenContent extends Lambda implements Function3 {
    public final CyneNoActivity activity;

    public ResultScreenContent(CyneNoActivity activity) {
        super(3);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        NavBackStackEntry it = (NavBackStackEntry) p0;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        k_2.f(it, "it");
        HealthScoreScreenKt.HealthScoreView(CyneNoActivity.getViewModel(this.activity), composer, 8);
        return Unit.INSTANCE;
    }
}
