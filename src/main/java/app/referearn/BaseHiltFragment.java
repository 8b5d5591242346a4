/*
 * Base for data-bound fragments that get their dependencies from a Hilt fragment component. On
 * attach it wraps the host context once, builds the component lazily, and injects the fragment a
 * single time. The wrapped context is what getContext and the layout inflater expose, and the
 * default ViewModel factory is routed through Hilt.
 */
package app.referearn;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import app.velocity.tasks.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import flags.HiltUtils;

import util.function.Supplier;

import viewmodel.ViewModelFactories;

public abstract class BaseHiltFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements Supplier {

    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile, and paired with componentLock, so get2 builds the component manager at most once,
     * even when the first calls happen concurrently.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before inject runs, so a second onAttach never injects again; both overloads can run
     * during one attach.
     */
    public boolean injected;
    public boolean hasParentContext;

    public BaseHiltFragment() {
        injected = false;
    }

    @Override // onAttach(Activity)
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        z0_2.q(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        // Runs after the context check, so a repeated attach to the same activity keeps the first
        // wrapper.
        initContextWrapper();
        // The cast means injection works only when this fragment is a ReferAndEarnFragment.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) get2()).inject((ReferAndEarnFragment) this);
        }
    }

    @Override // onAttach(Context)
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) get2()).inject((ReferAndEarnFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt-aware wrapper, so views it inflates can reach the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasParentContext = HiltUtils.readFlag(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while super has no context and the flag read in initContextWrapper is
        // false, which is always the case before the first init.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final Object get2() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory, so ViewModels created for this fragment go through Hilt's
        // fragment factory.
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
