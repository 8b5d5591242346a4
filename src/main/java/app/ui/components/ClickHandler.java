package app.ui.components;

/**
 * Adapts a caller's onClick into a zero-argument lambda returning Unit.
 */
public final class ClickHandler extends wh.Lambda implements vh.Function0 {
    public final vh.Function0<kh.Unit> onClick;

    @Override
    public final Object invoke() {
        onClick.invoke();
        return kh.Unit.INSTANCE;
    }

    public ClickHandler(vh.Function0<kh.Unit> onClick) {
        super(0);
        this.onClick = onClick;
    }
}
