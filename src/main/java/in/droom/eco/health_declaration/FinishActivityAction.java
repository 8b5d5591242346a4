package in.droom.eco.health_declaration;

import kh.m_2;

import wh.l_2;

/**
 * Close action for the top bar; finishes the hosting activity.
 */
public final class FinishActivityAction extends l_2 implements vh.a_2 {

    public final CyneNoActivity activity;

    public FinishActivityAction(CyneNoActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object m() {
        this.activity.finish();
        return m_2.a;
    }
}
