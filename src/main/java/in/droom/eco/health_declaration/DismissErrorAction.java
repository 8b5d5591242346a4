package in.droom.eco.health_declaration;

import f1.x0_2;

import kh.m_2;

import wh.l_2;

/**
 * Dismiss action for the error dialog; clears the flag so the dialog stops showing.
 */
public final class DismissErrorAction extends l_2 implements vh.a_2 {
    public final x0_2<Boolean> isErrorVisible;

    public DismissErrorAction(x0_2<Boolean> isErrorVisible) {
        super(0);
        this.isErrorVisible = isErrorVisible;
    }

    @Override
    public final Object m() {
        this.isErrorVisible.setValue(Boolean.FALSE);
        return m_2.a;
    }
}
