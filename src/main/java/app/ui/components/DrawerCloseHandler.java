/*
 * Keyboard-action callback that clears focus through the held FocusManager with force set to
 * false. The argument is cast to KeyboardActionScope, so any other type throws ClassCastException.
 */
package app.ui.components;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DrawerCloseHandler extends Lambda implements Function1 {
    public final FocusManager drawerState;

    public DrawerCloseHandler(FocusManager drawerState) {
        super(1);
        this.drawerState = drawerState;
    }

    @Override
    public final Object invoke(Object value) {
        wh.Intrinsics.f((KeyboardActionScope) value, "$this$$receiver");
        drawerState.clearFocus(false);
        return Unit.INSTANCE;
    }
}
