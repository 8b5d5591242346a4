/*
 * Supplies the content of a button row: a single Text showing the continue string from the held
 * Resources. The text style starts from the default TextStyle. It is colored with the Color
 * consumed from the composition and given normal font weight, and the text is padded before it is
 * drawn.
 */
package in.droom.eco.registration;

import android.content.res.Resources;

import androidx.compose.ui.graphics.Color;
import aa.ComposeHelpersKt;
import b.StringFormatter;
import b1.TextKt;
import f1.Composer;
import in.droom.eco.R;
import kh.Unit;
import androidx.compose.ui.text.TextStyle;
import r1.Modifier;
import androidx.compose.foundation.layout.RowScope;
import vh.Function3;
import androidx.compose.ui.text.font.FontWeight;
import wh.Intrinsics;
import wh.Lambda;

public final class ContinueButton extends Lambda implements Function3 {

    public final Resources resources;

    public ContinueButton(Resources resources) {
        super(3);
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Button");
        // Nothing changed since the last composition: skip this group.
        if ((flags &  81 ) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The string comes from the Resources passed to the constructor, so that object must
            // stay valid for as long as this content can recompose.
            String string = this.resources.getString(R.string.strContinue);
            TextStyle style = q2.q_2.a(TextStyle.Companion.getDefault(), w1.s_2.unbox((Color) composer.consume(b1.u_2.a_5)),
                    0L, FontWeight.Companion.getNormal(), null, 0L, 262138);
            // The same string is also passed through StringFormatter.requireNonNullText, which
            // receives the getString expression as its label.
            TextKt.Text(string,
                    ComposeHelpersKt.padding$default(Modifier.getDefault(), 0.0f, 4, 1), 0L,
                    0L, null, null, null, 0L, null,
                    StringFormatter.requireNonNullText(string, "getString(R.string.strContinue)", 3),
                    0L, 0, false, 0, null,
                    style,
                    composer, 48, 0, 32252);
        }
        return Unit.INSTANCE;
    }
}
