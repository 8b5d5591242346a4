package app.ui.components;

/**
 * Shared action that does nothing and returns the unit value.
 */
public final class NoOpAction extends wh.l_2 implements vh.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object m() {
        return kh.m_2.a;
    }
}
