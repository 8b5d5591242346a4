/*
 * Composable body that draws the recent-orders list from the fragment's view model and sends each
 * order tap to the callback given at construction.
 */
package in.droom.eco.order;

import f1.Composer;

import kotlin.Unit;

import app.inspection.RecentOrderComposables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RecentOrdersContent extends Lambda implements Function2 {
    public final RecentOrdersFragment $fragment;
    public final Function1<RecentOrderEntity, Unit> $onOrderClick;

    public RecentOrdersContent(RecentOrdersFragment recentOrdersFragment, Function1<? super RecentOrderEntity, Unit> function1) {
        super(2);
        this.$fragment = recentOrdersFragment;
        // The cast only narrows the wildcard type; the same callback object is kept and passed on
        // unchanged.
        this.$onOrderClick = (Function1<RecentOrderEntity, Unit>) function1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $this$RecentOrdersContent_u24lambda_u2d2 = (Composer) composer;
        // When the change flags allow it and the composer reports it is skipping, the previous
        // output is kept through skipToGroupEnd, and the view model is not read.
        if ((((Number) changed).intValue() & 11) == 2 && $this$RecentOrdersContent_u24lambda_u2d2.getSkipping()) {
            $this$RecentOrdersContent_u24lambda_u2d2.skipToGroupEnd();
        } else {
            // The fragment's viewModel holder is read through getValue each time this body
            // composes rather than being captured once.
            RecentOrderComposables.RecentOrdersList((RecentOrdersViewModel) this.$fragment.viewModel.getValue(), this.$onOrderClick, $this$RecentOrdersContent_u24lambda_u2d2, 8);
        }
        return Unit.INSTANCE;
    }
}
