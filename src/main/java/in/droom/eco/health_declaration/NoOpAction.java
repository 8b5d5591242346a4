package in.droom.eco.health_declaration;

import kh.m_2;

import wh.l_2;

/**
 * Placeholder for the dialog's primary button; pressing it does nothing.
 */
public final class NoOpAction extends l_2 implements vh.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object m() {
        return m_2.a;
    }
}
