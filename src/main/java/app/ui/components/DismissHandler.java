package app.ui.components;

/**
 * Forwards a dismiss event to onDismiss and returns Unit.
 */
public final class DismissHandler extends wh.Lambda implements vh.Function0 {
    public final vh.Function0<kh.Unit> onDismiss;

    public DismissHandler(vh.Function0<kh.Unit> onDismiss) {
        super(0);
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        this.onDismiss.invoke();
        return kh.Unit.INSTANCE;
    }
}
