package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.platform.u1_2;

/**
 * Runs the controller action first, then the optional callback.
 */
public final class DismissAction extends Lambda implements Function0 {
    public final u1_2 callback;
    public final u1.r_2 controller;

    public DismissAction(u1.r_2 r2, u1_2 u1_2) {
        super(0);
        this.controller = r2;
        this.callback = u1_2;
    }

    @Override
    public final Object invoke() {
        this.controller.a();
        // The callback may be null; the controller is always called.
        if (this.callback != null) {
            this.callback.a();
        }
        return Unit.INSTANCE;
    }
}
