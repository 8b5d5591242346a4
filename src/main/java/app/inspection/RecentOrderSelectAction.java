/*
 * No-argument callback that passes its captured RecentOrderEntity to the captured function when
 * invoked. RecentOrderItemContent builds one per onClick and entity pair, keeps it in the
 * composer, and uses it as the "go to order" button's action.
 */
package app.inspection;

import in.droom.eco.order.RecentOrderEntity;

public final class RecentOrderSelectAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1<RecentOrderEntity, kotlin.Unit> onSelect;
    public final RecentOrderEntity entity;

    public RecentOrderSelectAction(kotlin.jvm.functions.Function1<? super RecentOrderEntity, kotlin.Unit> function1, RecentOrderEntity recentOrderEntity) {
        super(0);
        this.onSelect = (kotlin.jvm.functions.Function1<RecentOrderEntity, kotlin.Unit>) function1;
        this.entity = recentOrderEntity;
    }

    @Override
    public final Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    public final void run() {
        this.onSelect.invoke(this.entity);
    }
}
