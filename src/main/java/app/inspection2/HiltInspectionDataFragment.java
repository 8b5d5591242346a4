/*
 * Base fragment that connects InspectionDataFragment to a Hilt component. On attach it wraps the
 * host context through FragmentComponentManager and then, once per instance, hands itself to the
 * component's ObdReadyListener.onObdReady. The component manager is created lazily and only once,
 * and serves both that call and outside generatedComponent callers. getContext returns the stored
 * wrapper, the layout inflater is cloned into a new wrapper, and view models come from
 * DefaultViewModelFactories. The concrete subclass must be InspectionDataFragment, or the cast
 * fails during attach.
 */
package app.inspection2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import app.di.BaseFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltInspectionDataFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and reused on every later attach; getContext returns it
     * in place of the host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is first built; while false, getContext
     * yields null once the base context is gone.
     */
    public boolean hasHiltContext;
    /**
     * volatile so a reader outside the lock in generatedComponent never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Flipped before onObdReady is called, so the call happens at most once per instance, even if
     * both onAttach overloads run.
     */
    public boolean injected = false;

    /**
     * Wraps super.getContext() only on the first call; a later attach keeps the old wrapper, which
     * is why onAttach(Activity) checks it against the new activity.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // sameActivity is false only when a wrapper from an earlier attach belongs to a different
        // activity; the flag and message are passed to z0_2.q.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        androidx.fragment.app.z0_2.q(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Creating the wrapper before onObdReady means getContext already returns it while that
        // call runs.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ObdReadyListener) generatedComponent()).onObdReady((InspectionDataFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, minus the activity comparison.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((ObdReadyListener) generatedComponent()).onObdReady((InspectionDataFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned into a context that FragmentComponentManager wraps for this
        // fragment, so inflated views see that wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked outside the lock for speed, then again inside it so concurrent first callers
        // still create only one manager.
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
        // For example, after detach with hasHiltContext false this returns null; with it true the
        // existing wrapper is returned unchanged, since ensureContextWrapper skips creation.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to DefaultViewModelFactories.getFragmentFactory and returns
        // the factory built from it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
