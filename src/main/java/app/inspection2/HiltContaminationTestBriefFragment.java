/*
 * Base fragment that connects ContaminationTestBriefFragment to a Hilt component. On attach it
 * wraps the host context through FragmentComponentManager and then, once per instance, passes
 * itself to the component's BaseFragmentInjector.inject. The component manager is built lazily and
 * only once, even across threads, and serves both injection and generatedComponent callers.
 * getContext returns the stored wrapper, the layout inflater is cloned into a fresh wrapper, and
 * view models come from DefaultViewModelFactories. The concrete subclass must be
 * ContaminationTestBriefFragment, or the cast fails during attach.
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

public abstract class HiltContaminationTestBriefFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and kept across later attaches; getContext hands this out
     * instead of the plain host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from FragmentGetContextFix when the wrapper is first built; while false, getContext
     * returns null once the fragment has no base context.
     */
    public boolean hasHiltContext;
    /**
     * volatile so the unlocked null check in generatedComponent sees a manager fully published by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so injection runs at most once per instance, even when both
     * onAttach overloads run for one attach.
     */
    public boolean injected = false;

    /**
     * Only the first call wraps super.getContext(); later calls keep that wrapper even after a new
     * attach, which is why onAttach(Activity) compares activities.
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
        // A wrapper left from an earlier attach must resolve to the activity now passed in;
        // sameActivity turns false only when it points elsewhere, and that flag goes with the
        // message to z0_2.q.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        }
        androidx.fragment.app.z0_2.q(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper exists before inject runs, so getContext already returns it during
        // injection.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BaseFragmentInjector) generatedComponent()).inject((ContaminationTestBriefFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, without the activity comparison.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((BaseFragmentInjector) generatedComponent()).inject((ContaminationTestBriefFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context that FragmentComponentManager wraps
        // around the inflater for this fragment, not the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check keeps two threads that both saw null from building two managers.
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
        // Null only when the base context is gone and hasHiltContext is false. After detach with
        // the flag false this returns null; with the flag true the stored wrapper comes back,
        // because ensureContextWrapper finds it already set.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory goes to DefaultViewModelFactories.getFragmentFactory, and the
        // factory it returns serves this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
