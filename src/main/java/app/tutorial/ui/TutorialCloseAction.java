package app.tutorial.ui;

/**
 * Close action: it launches a list scroll task on the screen's scope and, without waiting for it,
 * reports topic 1 through onClose.
 */
public final class TutorialCloseAction extends wh.Lambda implements vh.Function0 {
    public final fi.CoroutineScope scope;
    public final vh.Function1<Integer, kh.Unit> onClose;
    public final t0.h_2 state;

    @Override
    public final Object invoke() {
        androidx.compose.ui.platform.y_2.L(this.scope, null, 0, new ListScrollTask(this.state, null), 3);
        this.onClose.invoke(1);
        return kh.Unit.a;
    }

    public TutorialCloseAction(fi.CoroutineScope scope, vh.Function1<? super Integer, kh.Unit> onClose, t0.h_2 state) {
        super(0);
        this.scope = scope;
        this.onClose = (vh.Function1<Integer, kh.Unit>) onClose;
        this.state = state;
    }
}
