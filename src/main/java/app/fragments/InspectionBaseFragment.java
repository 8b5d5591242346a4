/*
 * Hilt base class for InspectionDashboardFragment. It wraps the fragment's context and layout
 * inflater in Hilt context wrappers and lazily builds a FragmentComponentManager. On the first
 * attach, it has the generated component inject the concrete fragment. Attach builds the context
 * wrapper before injecting, and from then on getContext returns that wrapper. Because inject casts
 * this to InspectionDashboardFragment, any other subclass would fail with ClassCastException at
 * attach.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import app.velocity.tasks.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import in.droom.eco.fragment.InspectionDashboardFragment;

public abstract class InspectionBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built once, on the first attach or getContext call, and then reused; contextReady is set at
     * the same moment from the get-context fix flag.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked creation in generatedComponent hands other threads a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps injection to a single run.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater is cloned with a Hilt wrapper around it, so views inflated for this
        // fragment get the wrapped context.
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(result, this));
    }

    private void setupContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, or when the activity matches the one the
        // existing wrapper was built from.
        z0_2.q(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        // This runs after super.onAttach, so super.getContext() is non-null when the wrapper is
        // built.
        setupContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        setupContextWrapper();
        inject();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((InspectionFragmentInjector) generatedComponent()).inject(((InspectionDashboardFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronised check skips the lock once the manager exists,
        // and the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach, super.getContext() is null: null is returned unless contextReady was set,
        // in which case the wrapper from the earlier attach is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        setupContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested from this fragment go through Hilt's fragment factory, which is
        // built around the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
