/*
 * Items lambda for a lazy list of recent orders: for each index it fetches that order, renders
 * RecentOrderItem with the click handler, and follows it with a spacer whose height is the theme
 * itemSpacing.
 */
package app.inspection;

import app.theme.Dimensions;

import in.droom.eco.order.RecentOrderEntity;

import java.util.List;

public final class RecentOrderItemsList extends kotlin.jvm.internal.Lambda implements vh.r_2 {
    public final List orders;
    public final kotlin.jvm.functions.Function1 onOrderClick;
    public final int changedFlags;

    public RecentOrderItemsList(List orders, kotlin.jvm.functions.Function1 onOrderClick, int changedFlags) {
        super(4);
        this.orders = orders;
        this.onOrderClick = onOrderClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object J(Object obj, Object obj2, Object obj3, Object obj4) {
        t0.d_2 itemScope = (t0.d_2) obj;
        int intValue = ((Number) obj2).intValue();
        f1.g_2 composer = (f1.g_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        wh.k_2.f(itemScope, "$this$items");
        int i;
        // Change bits are 4 or 2 for the scope and 32 or 16 for the index, filled in only when the
        // caller left those bit groups at 0.
        if ((intValue2 & 14) == 0) {
            i = (composer.E(itemScope) ? 4 : 2) | intValue2;
        } else {
            i = intValue2;
        }
        if ((intValue2 & 112) == 0) {
            i |= composer.h(intValue) ? 32 : 16;
        }
        // Skip recomposition when neither the scope nor the index has changed
        if ((i & 731) != 146 || !composer.p()) {
            // The index must lie within orders; get throws otherwise.
            RecentOrderEntity recentOrderEntity = (RecentOrderEntity) orders.get(intValue);
            if ((((i & 112) | (i & 14)) & 641) == 128 && composer.p()) {
                composer.t();
            } else {
                // Only the bits of changedFlags masked by 112 are forwarded.
                RecentOrderComposables.RecentOrderItem(recentOrderEntity, this.onOrderClick, composer, this.changedFlags & 112);
                s0.l1_2.a(s0.j1_2.f(r1.f_2.a_2.w, Dimensions.current(composer).itemSpacing), composer, 0);
            }
        } else {
            composer.t();
        }
        return kotlin.Unit.INSTANCE;
    }
}
