package in.droom.eco.health_declaration;

import kh.m_2;

import wh.l_2;

/**
 * Placeholder for the dialog's secondary button; pressing it does nothing.
 */
public final class NoOpCallback extends l_2 implements vh.a_2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public final Object m() {
        return m_2.a;
    }
}
