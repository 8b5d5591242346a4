/*
 * Hilt base class for NotificationFragment, with the same flow as the other Hilt bases here.
 * Attaching builds a context wrapper around the base context, then injects once through the lazily
 * created component manager. The inflater and getContext both hand out Hilt-wrapped contexts, and
 * ViewModels come from Hilt's factory. The cast in inject ties this class to NotificationFragment
 * as its only workable subclass.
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

import in.droom.eco.fragment.NotificationFragment;

public abstract class NotificationBaseFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created on first need and kept afterwards; setupContextWrapper also sets contextReady at the
     * same moment.
     */
    public android.content.ContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * create it.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Set before calling the component, so the second onAttach overload that runs does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or when the new activity is the one the current
        // wrapper belongs to.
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

        // The wrapper is built before inject, and both need the fragment attached, which
        // super.onAttach has just ensured.
        setupContextWrapper();
        inject();
    }

    private void inject() {
        if (!injected) {
            injected = true;
            ((NotificationFragmentInjector) generatedComponent()).inject(((NotificationFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment see the Hilt-wrapped context rather than the plain
        // activity context.
        return result
                .cloneInContext(
                        FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids taking the lock on every call; the second, under the lock,
        // ensures only one manager is ever assigned.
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
        // Returns null only when there is no base context and the fix flag was not recorded;
        // otherwise it returns the wrapper, which may come from an earlier attach.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        setupContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Public here, unlike in the sibling bases, but it still does nothing once the wrapper exists.
     */
    public final void setupContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
