/*
 * Provides Hilt injection and a Hilt-backed context for QuizSectionsFragment. On attach it builds
 * the context wrapper, checks that a repeated attach comes from the same activity, and injects the
 * fragment through its component a single time; the component itself is created lazily on first
 * request. getContext and the cloned layout inflater both return the wrapper, so the fragment and
 * its views share one component. Base-fragment title and back-button queries go to the abstract
 * hooks.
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

import in.droom.eco.fragment.quiz.QuizSectionsFragment;


/** A base class for {@link QuizSectionsFragment}. Calls Hilt generated code to inject the fragment. */
@SuppressWarnings("deprecation")
public abstract class QuizSectionsFragmentBase extends BaseFragment
        implements GeneratedComponentManager<Object> {
    public QuizSectionsFragmentBase() {
        super();
    }

    /** The component manager for this fragment. */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object for the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    public FragmentContextWrapper contextWrapper;
    /**
     * Captured along with the wrapper; when true, getContext keeps handing out the wrapper even
     * with no host context.
     */
    public boolean hasHiltContext;
    /**
     * Flipped before the inject call, so the Activity and Context overloads together still inject
     * only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = contextWrapper;
        // The condition holds on a first attach, when there is no wrapper yet, or when the
        // wrapper's activity is this one; attaching to another activity makes it false.
        androidx.fragment.app.z0_2.q(
                context == null
                        || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QuizSectionsInjector) generatedComponent()).injectQuizSectionsFragment((QuizSectionsFragment) this);
        }
    }



    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QuizSectionsInjector) generatedComponent()).injectQuizSectionsFragment((QuizSectionsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the cloned inflater see the Hilt wrapper as their context and so can
        // reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked volatile read is the fast path after creation; the re-check inside the lock
        // keeps concurrent callers from building two managers.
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
        // No host context and no flag means the fragment is not attached, so callers get null
        // rather than a wrapper.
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
