/*
 * Both functions open a restart group on the given composer, emit their content and register a
 * lambda that calls the same function again with the same arguments. Only the title checks its
 * input for changes and can skip its body; the options row always re-emits.
 */
package app.cyneno;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import aa.l2;
import b1.i5;
import in.droom.eco.R;

/**
 * The two small pieces of the health declaration questions screen that the shrunk build merged into
 * library holders (a7.a_2.h and b.g_2.h): the heading and the row of answer options. Written as the
 * Compose compiler emits them, so Java callers pass the composer and changed flags.
 */
public final class DeclarationComposables {

    private DeclarationComposables() {
    }

    /** The heading over the declaration questions, in the title style and colour. */
    public static void DeclarationTitle(String title, Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(-1520912290);
        int dirty = changed;
        // When changed has none of bits 1 to 3 set (mask 14), the composer is asked whether title
        // changed. Dirty then gets 4 if it changed and 2 if not.
        if ((changed & 14) == 0) {
            dirty |= restartGroup.changed(title) ? 4 : 2;
        }
        // The body is skipped only when dirty masked with 11 is exactly 2 and the composer is
        // skipping.
        if ((dirty & 11) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            i5.c(title, l2.u0(Modifier.Companion, 0.0F, 8.0F), a3.a_2.q(R.color.title_color, restartGroup), 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, null, MaterialTheme.INSTANCE.getTypography(restartGroup, 0).getH6(),
                    restartGroup, 0, 0, 32760);
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                // changed | 1 sets bit 0, so the masked dirty value can no longer equal 2 and a
                // restart always runs the body. For example, 2 becomes 3, and 3 & 11 = 3.
                DeclarationTitle(title, restartComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * One choice of the given options as a row of radio buttons; the option equal to selected (in
     * any letter case) is marked, and picking one reports its text.
     */
    public static void AnswerOptions(Modifier modifier, String selected, List<String> options, Function1<? super String, Unit> onSelected,
            Composer composer, int changed) {
        Composer restartGroup = composer.startRestartGroup(1907419453);
        // Walks the options on every run of the row content, so an empty list gives an empty row.
        Function3<RowScope, Composer, Integer, Unit> content = (rowScope, rowComposer, rowChanged) -> {
            for (String option : options) {
                // Case is ignored, so a stored "YES" marks the option "Yes"; a null selected marks
                // none.
                boolean isSelected = option.equalsIgnoreCase(selected);
                // Captures this iteration's option, so each button reports its own text and not
                // the last one's.
                Function0<Unit> select = () -> {
                    onSelected.invoke(option);
                    return Unit.INSTANCE;
                };
                // Each button is tagged option_ followed by its text, for example option_Yes, so
                // UI tests can find it.
                RadioButtonKt.RadioButton(isSelected, select, TestTagKt.testTag(Modifier.Companion, "option_" + option), false, null,
                        null, rowComposer, 0, 56);
                i5.c(option, l2.w0(Modifier.Companion, 0.0F, 0.0F, 16.0F, 0.0F, 11), 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, null, null, rowComposer, 0, 0, 65532);
            }
            return Unit.INSTANCE;
        };
        RowKt.Row(modifier, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                (Function3) ComposableLambdaKt.composableLambda(restartGroup, -1170391370, true, content), restartGroup, 3072, 0);
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, ignored) -> {
                AnswerOptions(modifier, selected, options, onSelected, restartComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
