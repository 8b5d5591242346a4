/*
 * Keeps the orders activity's secondIcon unclickable for the given duration, then makes it
 * clickable again. onTick runs every 1000 ms and sets it unclickable, and onFinish restores it.
 * Both methods throw if the activity's binding is null when they run.
 */
package app.inspection;

import android.os.CountDownTimer;

import in.droom.eco.order.InspectionOrdersActivity;

import app.databinding.OrdersMainBinding;

public final class ClickDebounceTimer extends CountDownTimer {

    public final InspectionOrdersActivity activity;

    public ClickDebounceTimer(InspectionOrdersActivity orderProfile, long j) {
        // The 1000 ms interval means a 2000 ms duration from ClickActionListener produces roughly
        // two ticks before onFinish.
        super(j, 1000L);
        this.activity = orderProfile;
    }

    @Override
    public void onFinish() {
        OrdersMainBinding ordersMainBinding = activity.binding;
        if (ordersMainBinding != null) {
            ordersMainBinding.secondIcon.setClickable(true);
        } else {
            wh.k_2.l("binding");
            throw null;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        OrdersMainBinding ordersMainBinding = activity.binding;
        if (ordersMainBinding != null) {
            ordersMainBinding.secondIcon.setClickable(false);
        } else {
            wh.k_2.l("binding");
            throw null;
        }
    }
}
