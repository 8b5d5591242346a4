/*
 * Supplies a button's content: one Text whose string comes from R.string.strContinue, with a
 * padding modifier and a style that q2.q_2.a builds from AppTypography.button and
 * ComposeValues.white.
 */
package in.droom.eco.registration;

import android.content.res.Resources;
import aa.ComposableKt;
import b.StringFormatter;
import b1.TextKt;
import androidx.compose.runtime.Composer;
import app.ui.components.ComposeValues;
import in.droom.eco.R;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import vh.AnimatedVisibilityContent;
import theme.AppTypography;
import wh.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContinueButtonContent extends Lambda implements AnimatedVisibilityContent {
    /**
     * Resources captured at construction. The label is looked up from it on every call that is not
     * skipped.
     */
    public final Resources $resources;

    /**
     * Generic three-argument entry point. The receiver must be a RowScope and the second argument
     * a Composer. The third must be a Number, and its intValue becomes the change flags.
     */
    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        this.invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope $receiver, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($receiver, "$this$Button");
        // Recompose unless nothing changed and the composer allows skipping
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            // The looked-up string is held in both text and label. label is also passed, together
            // with the literal call text, to StringFormatter.format, and that result fills another
            // Text argument.
            String label;
            String text = label = this.$resources.getString(R.string.strContinue);
            // The style is rebuilt on every call that is not skipped, rather than remembered.
            TextStyle style = q2.q_2.a(AppTypography.button, ComposeValues.white, 0L, null, null, 0L, 262142);

            TextKt.Text(
                    text,
                    ComposableKt.padding(Modifier.Companion, 0.0F, 4, 1),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    StringFormatter.format(label, "getString(R.string.strContinue)", 3),
                    0L,
                    0,
                    false,
                    0,
                    null,
                    style,
                    $composer,
                    48,
                    0,
                    32252);
        } else {
            $composer.skipToGroupEnd();
        }

    }

    public ContinueButtonContent(Resources resources) {
        super(3);
        this.$resources = resources;
    }
}
