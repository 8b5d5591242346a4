/*
 * Restart lambda for LoginScreen.ForgotPasswordPopup. It stores the popup's modifier, title, back
 * callback, title-change callback and both masks, and each invocation re-runs the popup with the
 * composer it is handed.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AppTopBarLambda extends Lambda implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final Function0<Unit> onBackClick;
    public final Function1<String, Unit> onTitleChange;
    public final int $changed;
    public final int $default;

    public AppTopBarLambda(Modifier modifier, String title, Function0<Unit> onBackClick, Function1<? super String, Unit> onTitleChange, int changed, int defaultMask) {
        super(2);
        this.modifier = modifier;
        this.title = title;
        this.onBackClick = onBackClick;
        this.onTitleChange = (Function1<String, Unit>) onTitleChange;
        this.$changed = changed;
        this.$default = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // $changed is passed with bit 0 added, the same restart marker showTopBar uses, and
        // $default is passed unchanged. The second invoke argument is read and ignored.
        LoginScreen.ForgotPasswordPopup(this.modifier, this.title, this.onBackClick, this.onTitleChange, composer, this.$changed | 1, this.$default);
        return Unit.INSTANCE;
    }
}
