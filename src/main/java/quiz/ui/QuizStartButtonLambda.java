/*
 * Renders the text inside a quiz's start button: a pass status of "1" or "2" shows the view_score
 * string, any other status shows lets_start, and the text is drawn with a fixed colour, a modifier
 * from l2.v0 and a fixed text style. Compose calls it with a row scope, a Composer and an int
 * mask.
 */
package quiz.ui;

import aa.l2;

import android.content.res.Resources;

import b1.i5;

import androidx.compose.runtime.Composer;

import in.droom.eco.R;
import in.droom.eco.quiz.QuizServiceDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuizStartButtonLambda extends Lambda implements Function3 {
    public final QuizServiceDataModel $quiz;
    public final Resources $resources;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Skip only when nothing changed and the composer allows skipping.
        if ((intValue & 0x51) != 16 || !composer.getSkipping()) {
            String string;
            String passStatus = $quiz.getPassStatus();
            // areEqual treats null as unequal to both strings, so a missing pass status also falls
            // through to lets_start.
            if (Intrinsics.areEqual(passStatus, "1") || Intrinsics.areEqual(passStatus, "2")) {
                string = $resources.getString(R.string.view_score);
            } else {
                string = $resources.getString(R.string.lets_start);
            }
            long j = w1.s_2.d;
            r1.f_2 modifier = l2.v0(r1.f_2.a_2.w, 0.0f, 8, 1);
            androidx.compose.ui.text.TextStyle textStyle = if_.b1_2.b.k;
            Intrinsics.checkNotNullExpressionValue(string, "when (model.passStatus) \u2026                        }");
            // The label, modifier and colour are passed by position, the style goes near the end,
            // and the other text options keep the values listed here.
            i5.c(string, modifier, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, textStyle, composer, 432, 0, 32760);
        } else {
            // skipToGroupEnd keeps the content this group emitted before instead of rebuilding the
            // label.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public QuizStartButtonLambda(QuizServiceDataModel quizServiceDataModel, Resources resources) {
        super(3);
        $quiz = quizServiceDataModel;
        $resources = resources;
    }
}
