package app.ui.components;

/**
 * Shared callback that does nothing; used when no delete action is supplied.
 */
public final class NoOpAction extends wh.Lambda implements vh.Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return kh.Unit.INSTANCE;
    }
}
