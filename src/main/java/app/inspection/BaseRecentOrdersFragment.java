/*
 * Base fragment that gives a RecentOrdersFragment its Hilt component, and wraps its context and
 * layout inflater so views and view models resolve through that component. On attach it builds the
 * context wrapper once. On the first attach only, it takes the generated component as a
 * RefreshListener and calls refresh. The component manager is created lazily under componentLock
 * and then shared. Once set, injected and contextWrapper are never reset here.
 */
package app.inspection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import in.droom.eco.order.RecentOrdersFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseRecentOrdersFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Built on the first attach or getContext call. Once set it is never replaced, so later
     * attaches reuse the first wrapper.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read from FragmentGetContextFix when the wrapper is built. When true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasHiltContext;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent shows other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time refresh, and both onAttach overloads check and set it.
     */
    public boolean injected = false;

    public BaseRecentOrdersFragment() {
    }

    public BaseRecentOrdersFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Stays true when no wrapper exists yet. It turns false only when a wrapper built on an
        // earlier attach resolves to a different activity than this one.
        boolean sameActivity = true;
        if (viewComponentManager$FragmentContextWrapper != null && FragmentComponentManager.findActivity(viewComponentManager$FragmentContextWrapper) != activity) {
            sameActivity = false;
        }
        z0_2.q(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Ensures the context wrapper exists before the one-time step below runs.
        injectIfNecessary();
        if (this.injected) {
            return;
        }
        // Set before refresh so a later attach through either overload skips it.
        this.injected = true;
        RefreshListener refreshListener = (RefreshListener) generatedComponent();
        RecentOrdersFragment fragment = (RecentOrdersFragment) this;
        refreshListener.refresh();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (this.injected) {
            return;
        }
        this.injected = true;
        RefreshListener refreshListener = (RefreshListener) generatedComponent();
        RecentOrdersFragment fragment = (RecentOrdersFragment) this;
        refreshListener.refresh();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper so that views inflated from it get a context tied
        // to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock after the first call, and the
        // check inside the lock stops two threads from both creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Builds the wrapper and reads the flag only on the first call, keeping the first base context
     * seen. Later calls do nothing.
     */
    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null unless the flag was set. Otherwise it returns the
        // wrapper, building it now if needed, and never the raw base context.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        injectIfNecessary();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models requested by this fragment come through Hilt's
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
