/*
 * A no-argument callback built from a coroutine scope, a close callback and a lazy list state.
 * When invoked, it passes a new ListScrollTask for that list state to the scope's call, then
 * reports 1 to onClose and returns Unit.
 */
package app.tutorial.ui;

public final class TutorialCloseAction extends wh.Lambda implements vh.Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1<Integer, ?> onClose;
    public final androidx.compose.foundation.lazy.LazyListState state;

    @Override
    public final Object invoke() {
        androidx.compose.ui.platform.y_2.L(this.scope, null, 0, new ListScrollTask(this.state, null), 3);
        this.onClose.invoke(1);
        return kh.Unit.a;
    }

    public TutorialCloseAction(kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function1<? super Integer, ?> onClose, androidx.compose.foundation.lazy.LazyListState state) {
        super(0);
        this.scope = scope;
        this.onClose = (kotlin.jvm.functions.Function1<Integer, ?>) onClose;
        this.state = state;
    }
}
