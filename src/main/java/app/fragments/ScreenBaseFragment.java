/*
 * Hilt base class for SettingsFragment, built on BaseFragment rather than a binding fragment. On
 * attach, it sets up a wrapped context once and then injects through StatusFragmentInjector on the
 * lazily created component. The inflater, getContext and the ViewModel factory all route through
 * Hilt. Because inject casts this to SettingsFragment, no other subclass can attach without a
 * ClassCastException.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ScreenBaseFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Wraps the base context for Hilt; it stays null until the first attach or getContext call.
     */
    public ContextWrapper contextWrapper;
    /**
     * Read outside the lock in generatedComponent, so volatile is needed for the double-checked
     * creation to be correct.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Stops the two onAttach overloads from injecting twice.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    private void setupContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Both fields are set together and only while the wrapper is null, so contextReady
            // never changes after the first call.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, or when the activity matches the one behind the existing
        // wrapper.
        z0_2.q(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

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
        // Marked injected before the component call, so a repeat attach skips it even if this call
        // throws.
        if (!injected) {
            injected = true;
            ((StatusFragmentInjector) generatedComponent()).inject(((SettingsFragment) this));
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // Once detached, returns null unless contextReady was set, in which case the old wrapper
        // is returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        setupContextWrapper();
        return contextWrapper;
    }
}
