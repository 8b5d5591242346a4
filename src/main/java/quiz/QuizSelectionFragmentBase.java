/*
 * Hilt base for QuizSelectionFragment, generic over the data-binding type that its
 * binding-fragment parent uses. Attach builds the context wrapper, checks a repeated attach
 * against the first activity, and injects only once through the lazily created component.
 * getContext and the cloned layout inflater hand out the wrapper, so the fragment and its inflated
 * views reach the same component.
 */
package quiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.velocity.tasks.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import in.droom.eco.fragment.quiz.QuizSelectionFragment;


/** A base class for {@link QuizSelectionFragment}. Calls Hilt generated code to inject the fragment. */
@SuppressWarnings("deprecation")
public abstract class QuizSelectionFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager<Object> {
    public QuizSelectionFragmentBase() {
        super();
    }

    /** The component manager for this fragment. */
    public volatile FragmentComponentManager componentManager;
    /**
     * Held only to serialize the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    public FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext returns the wrapper even without a host context.
     */
    public boolean hasHiltContext;
    /**
     * Set ahead of the injection call so that whichever onAttach overload runs second skips it.
     */
    public boolean injected = false;

        
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        // True on the first attach or when the existing wrapper maps back to this activity; a
        // different activity makes it false, along with the message shown.
        androidx.fragment.app.z0_2.q(
                context == null
                        || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QuizSelectionInjector) generatedComponent()).injectQuizSelectionFragment((QuizSelectionFragment) this);
        }
    }



    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QuizSelectionInjector) generatedComponent()).injectQuizSelectionFragment((QuizSelectionFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the Hilt wrapper, so views inflated here resolve injections from this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // A volatile fast-path check, then a re-check under componentLock, so only one manager is
        // ever built.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the parent's default factory, so view models that Hilt knows come from its
        // component and all others come from the parent's factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the context wrapper on first use.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless hasHiltContext was set.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

}
