package app.inspection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import in.droom.eco.order.RecentOrdersFragment;

import ve.FragmentGetContextFix;
import viewmodel.DefaultViewModelFactories;
import util.function.GeneratedComponentManager;

/**
 * Fragment base with the same lazy component and one-time attach as the dialog base.
 */
public abstract class BaseRecentOrdersFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public BaseRecentOrdersFragment() {
    }

    public BaseRecentOrdersFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void C0(Activity activity) {
        this.b0 = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A cached wrapper from a different activity means the fragment was kept across attaches,
        // which is rejected.
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.b(viewComponentManager$FragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        z0_2.q(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component obtained is used only to call refresh once.
        RefreshListener refreshListener = (RefreshListener) j();
        RecentOrdersFragment fragment = (RecentOrdersFragment) this;
        refreshListener.refresh();
    }

    @Override
    public final void D0(Context context) {
        super.D0(context);
        injectIfNecessary();
        // Guards against a second injection when both attach callbacks run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        RefreshListener refreshListener = (RefreshListener) j();
        RecentOrdersFragment fragment = (RecentOrdersFragment) this;
        refreshListener.refresh();
    }

    @Override
    public final LayoutInflater K0(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.K0(bundle);
        // Views get the fragment-scoped wrapper context.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object j() {
        // Double-checked creation; volatile publishes the manager safely between threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.j();
    }

    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            // Built once, so later calls reuse the first context.
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.n0(), this);
            this.hasHiltContext = FragmentGetContextFix.a(super.n0());
        }
    }

    @Override
    public final Context n0() {
        // Null before attach, unless the first context was flagged.
        if (super.n0() == null && !this.hasHiltContext) {
            return null;
        }
        injectIfNecessary();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory v() {
        return DefaultViewModelFactories.b(this, super.v());
    }
}
