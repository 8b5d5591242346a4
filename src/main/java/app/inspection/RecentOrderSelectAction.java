package app.inspection;

import in.droom.eco.order.RecentOrderEntity;

/**
 * A no-argument action that hands the stored order to the selection callback. It is built inside
 * composition so the click target can be remembered.
 */
public final class RecentOrderSelectAction extends wh.l_2 implements vh.a_2 {
    public final vh.l_2<RecentOrderEntity, kh.m_2> onSelect;
    public final RecentOrderEntity entity;

    public RecentOrderSelectAction(vh.l_2<? super RecentOrderEntity, kh.m_2> function1, RecentOrderEntity recentOrderEntity) {
        super(0);
        this.onSelect = (vh.l_2<RecentOrderEntity, kh.m_2>) function1;
        this.entity = recentOrderEntity;
    }

    @Override
    public final Object m() {
        run();
        return kh.m_2.a;
    }

    public final void run() {
        this.onSelect.B(this.entity);
    }
}
