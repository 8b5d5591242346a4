/*
 * Base fragment that connects VehicleFormFragment to a Hilt component. Attaching wraps the host
 * context through FragmentComponentManager, kept as a plain ContextWrapper, then passes itself
 * once per instance to the component's ModelFragmentInjector.inject. A single component manager is
 * built lazily under a lock and backs every generatedComponent call. getContext returns the stored
 * wrapper, the layout inflater is cloned into a new wrapper, and view models come from
 * DefaultViewModelFactories. The concrete subclass must be VehicleFormFragment, or the cast fails
 * during attach.
 */
package app.inspection2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.di.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltVehicleFormFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Held as a plain ContextWrapper; built once by ensureContextWrapper and returned by
     * getContext from then on.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set with the wrapper from FragmentGetContextFix; false lets getContext return null when the
     * base context is gone.
     */
    public boolean hasHiltContext;
    /**
     * volatile so the unlocked check in generatedComponent only sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject, limiting injection to one run per instance.
     */
    public boolean injected = false;

    /**
     * The first call fixes the wrapper; re-attaching does not rebuild it, so onAttach(Activity)
     * checks the activity it resolves to.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // sameActivity stays true unless an existing wrapper resolves to another activity; it is
        // passed with the message to z0_2.q.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        androidx.fragment.app.z0_2.q(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper is created before inject, so getContext works during injection.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ModelFragmentInjector) generatedComponent()).inject((VehicleFormFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Mirrors the Activity overload without the activity check.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ModelFragmentInjector) generatedComponent()).inject((VehicleFormFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a context that FragmentComponentManager wraps for this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Outer check avoids locking once set; inner check stops a second manager when two threads
        // race.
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
        // With no base context, null is returned unless hasHiltContext is true, in which case the
        // wrapper from the first attach comes back.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds the view model factory from the superclass one through
        // DefaultViewModelFactories.getFragmentFactory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
