package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import in.droom.eco.fragment.NotificationFragment;

/**
 * One listener class for several screens; kind picks what it does and what target is.
 * 8: pull-to-refresh on the notification list fetches the notifications again.
 */
public final class CallbackAdapter2 implements SwipeRefreshLayout.OnRefreshListener {
    public final int kind;
    public final Object target;

    public CallbackAdapter2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 8:
                ((NotificationFragment) target).fetchNotifications();
                return;
            default:
                throw new IllegalStateException("CallbackAdapter2 kind " + kind + " is not a refresh listener");
        }
    }
}
