/*
 * Clears focus through the FocusManager without forcing it, then hides the software keyboard if a
 * controller was given. Note the field names: controller holds the FocusManager and callback holds
 * the keyboard controller.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class DismissAction extends Lambda implements Function0 {
    public final SoftwareKeyboardController callback;
    public final FocusManager controller;

    public DismissAction(FocusManager r2, SoftwareKeyboardController u1_2) {
        super(0);
        this.controller = r2;
        this.callback = u1_2;
    }

    @Override
    public final Object invoke() {
        this.controller.clearFocus(false);
        // A null keyboard controller is allowed; focus is still cleared.
        if (this.callback != null) {
            this.callback.hide();
        }
        return Unit.INSTANCE;
    }
}
