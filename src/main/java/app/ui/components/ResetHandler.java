package app.ui.components;

/**
 * Forwards a reset event to onReset and returns Unit.
 */
public final class ResetHandler extends wh.Lambda implements vh.Function0 {
    public final vh.Function0<kh.Unit> onReset;

    public ResetHandler(vh.Function0<kh.Unit> onReset) {
        super(0);
        this.onReset = onReset;
    }

    @Override
    public final Object invoke() {
        this.onReset.invoke();
        return kh.Unit.INSTANCE;
    }
}
