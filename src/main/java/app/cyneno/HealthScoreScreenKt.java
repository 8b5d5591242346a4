/*
 * Reads the view model's healthScore once per run through the State obtained for it. It then lays
 * out a centred column with a label, the score, a fit or unfit verdict and, when present, the
 * declaration date. Each run opens a restart group and registers a lambda that re-invokes the
 * function with the same view model. It never checks its arguments for changes, so it never skips
 * its body.
 */
package app.cyneno;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import aa.l2;
import b1.i5;
import in.droom.eco.R;
import in.droom.eco.health_declaration.CyneNoViewModel;
import in.droom.eco.health_declaration.HealthScoreModel;

/**
 * The result screen of the health declaration: the score the server worked out for today's answers
 * and whether the technician may go on with inspections ("proceed" is "1"). Written as the Compose
 * compiler emits a composable, so Java callers pass the composer and changed flags.
 */
public final class HealthScoreScreenKt {

    private HealthScoreScreenKt() {
    }

    public static void HealthScoreView(CyneNoViewModel viewModel, Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-2012385610);
        State healthScoreState = a7.a_2.w(viewModel.healthScore, restartGroup);
        // Precondition: the state already holds a score, since the content calls its getters
        // without a null check.
        HealthScoreModel healthScore = (HealthScoreModel) healthScoreState.getValue();
        // Captures the score read above, so the column content shows that value until
        // HealthScoreView itself runs again.
        Function3<ColumnScope, Composer, Integer, Unit> content = (columnScope, columnComposer, columnChanged) -> {
            Typography typography = MaterialTheme.INSTANCE.getTypography(columnComposer, 0);
            long titleColor = a3.a_2.q(R.color.title_color, columnComposer);
            long subTitleColor = a3.a_2.q(R.color.sub_title_color, columnComposer);
            i5.c(l2.G0(R.string.health_score_label, columnComposer), null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, null, typography.getH6(), columnComposer, 0, 0, 32762);
            // The score is tagged health_score and the verdict below health_verdict, so UI tests
            // can find both.
            i5.c(healthScore.getScore(), TestTagKt.testTag(l2.u0(Modifier.Companion, 0.0F, 8.0F), "health_score"), titleColor, 0L,
                    null, null, null, 0L, null, null, 0L, 0, false, 0, null, typography.getH3(), columnComposer, 0, 0, 32760);
            // Only "1" lets the technician go on; any other value, empty included, does not.
            int verdict = "1".equals(healthScore.getProceed()) ? R.string.health_score_fit : R.string.health_score_unfit;
            i5.c(l2.G0(verdict, columnComposer), TestTagKt.testTag(Modifier.Companion, "health_verdict"), subTitleColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, typography.getBody1(), columnComposer, 0, 0, 32760);
            // A replaceable group around the conditional line, so the date text can appear or
            // vanish between runs without disturbing the nodes around it.
            columnComposer.startReplaceableGroup(-1482671402);
            // Only an empty string hides the line; the date is read as a non-null string.
            if (!healthScore.getCurrent_date().isEmpty()) {
                // The date is filled into the health_score_date string through getString on the
                // consumed local value.
                String declaredOn = columnComposer.consume(androidx.compose.ui.platform.z_2.b_4)
                        .getString(R.string.health_score_date, healthScore.getCurrent_date());
                i5.c(declaredOn, l2.u0(Modifier.Companion, 0.0F, 4.0F), subTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, null, typography.getBody2(), columnComposer, 0, 0, 32760);
            }
            columnComposer.endReplaceableGroup();
            return Unit.INSTANCE;
        };
        ColumnKt.Column(l2.t0(s0.j1_2.c(Modifier.Companion), 16.0F), Arrangement.INSTANCE.getCenter(),
                Alignment.Companion.getCenterHorizontally(),
                (Function3) ComposableLambdaKt.composableLambda(restartGroup, 1245718207, true, content), restartGroup, 3072, 0);
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                // The restart passes changed | 1 and the same view model, so healthScore is read
                // afresh on each run.
                HealthScoreView(viewModel, restartComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
