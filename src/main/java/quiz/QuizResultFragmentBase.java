/*
 * Injects QuizResultFragment through its Hilt component and gives the fragment a Hilt context.
 * Attaching creates the context wrapper, then injects once through the lazily built component.
 * getContext and the layout inflater both hand out that wrapper, so lookups from the fragment and
 * from its views reach the same component. Title and back-button queries from the base fragment
 * are routed to the two abstract hooks that subclasses implement.
 */
package quiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import in.droom.eco.fragment.quiz.QuizResultFragment;


/** A base class for {@link QuizResultFragment}. Calls Hilt generated code to inject the fragment. */
@SuppressWarnings("deprecation")
public abstract class QuizResultFragmentBase extends BaseFragment
        implements GeneratedComponentManager<Object> {
    public QuizResultFragmentBase() {
        super();
    }

    /** The component manager for this fragment. */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager in generatedComponent.
     */
    public final Object componentLock = new Object();
    public FragmentContextWrapper contextWrapper;
    /**
     * Set when the wrapper is made; while true, getContext keeps returning the wrapper even if the
     * host context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Set before the injection call so that a later onAttach, of either overload, never injects a
     * second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        // Passes true when no wrapper exists yet or the wrapper belongs to this same activity; a
        // reattach to another activity yields false, along with this message.
        androidx.fragment.app.z0_2.q(
                context == null
                        || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QuizResultInjector) generatedComponent()).injectQuizResultFragment((QuizResultFragment) this);
        }
    }



    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QuizResultInjector) generatedComponent()).injectQuizResultFragment((QuizResultFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper context lets views inflated for this fragment reach
        // its Hilt component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read skips the lock once the manager is built, and
        // the second check under componentLock stops two threads from making two managers.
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
        // Before attach, or after detach when hasHiltContext is false, there is no host context,
        // so null is returned instead of a wrapper.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    /** The toolbar title; the base fragment's title is this. */
    public abstract String getToolbarTitle();

    /** Whether the host shows a back button for this fragment. */
    public abstract boolean showBackButton();

    @Override
    public String getTitle() {
        return getToolbarTitle();
    }

    @Override
    public boolean showsBackButton() {
        return showBackButton();
    }

    /** Opens the given screen in place of this one, kept on the back stack. */
    public void goTo(androidx.fragment.app.Fragment fragment) {
        getBaseActivity().replaceFragment(fragment, true, null);
    }
}
