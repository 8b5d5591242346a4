/*
 * Supplies Hilt wiring for ProfileBankingInfoFragment. Attach creates a context wrapper once, a
 * single component manager is created lazily behind a lock, and the fragment is injected through
 * FragmentInjector at most once. Views inflated by this fragment, getContext and default view
 * models all use the Hilt-aware context and factory.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableFragment extends BaseFragment2 implements GeneratedComponentManager<Object> {
    /**
     * Copied from FragmentGetContextFix when the wrapper is created; it lets getContext return the
     * wrapper when the base context is null.
     */
    public boolean hasContext;
    public boolean injected;
    /**
     * Built from super.getContext on the first attach and never replaced afterwards.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    
    public InjectableFragment() {
        super();
        this.componentLock = new Object();
        this.injected = false;
    }
    
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper2 = this.contextWrapper;
        boolean b = false;
        // Reattaching to the same activity passes. A different activity fails the check given to
        // z0_2.q, since the wrapper would still point at the old activity.
        if (contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity) {
            b = true;
        }
        z0_2.q(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if (!this.injected) {
            // The flag is set before injecting. A subclass that is not a
            // ProfileBankingInfoFragment, or a component without FragmentInjector, raises
            // ClassCastException.
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).inject((ProfileBankingInfoFragment)this);
        }
    }
    
    @Override
    public final void onAttach(final Context context) {
        // super.D0 runs first so that super.getContext() is set before the wrapper is built.
        super.onAttach(context);
        this.initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector)this.generatedComponent()).inject((ProfileBankingInfoFragment)this);
        }
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        // The unlocked null check skips synchronization once the manager exists, and the locked
        // recheck stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
    
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory for view models created in this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
