package quiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import core.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import in.droom.eco.fragment.quiz.QuizResultFragment;

import viewmodel.ViewModelFactories;

/** A base class for {@link QuizResultFragment}. Calls Hilt generated code to inject the fragment. */
@SuppressWarnings("deprecation")
public abstract class QuizResultFragmentBase extends BaseFragment
        implements ze.b_2 {
    public QuizResultFragmentBase() {
        super();
    }

    /** The component manager for this fragment. */
    public volatile f_2 componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public boolean injected = false;

    @Override
    public final void C0(Activity activity) {
        // The super call comes first so the fragment is attached before the wrapper reads its base
        // context.
        super.C0(activity);
        Context context = contextWrapper;
        // Reattaching to a different activity fails here, because the wrapper cached on the first
        // attach would still point at the old one.
        z0_2.q(
                context == null
                        || f_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        // Both attach callbacks can run for one attach; the flag makes injection happen at most
        // once.
        if (!injected) {
            injected = true;
            ((QuizResultInjector) j()).injectQuizResultFragment((QuizResultFragment) this);
        }
    }



    @Override
    public final void D0(Context context) {
        super.D0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QuizResultInjector) j()).injectQuizResultFragment((QuizResultFragment) this);
        }
    }

    @Override
    public final LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K0(savedInstanceState);
        // The inflater is wrapped so views inflated by this fragment see the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object j() {
        // Double-checked locking; the volatile field makes the manager safe to publish across
        // threads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.j();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    // Creates the context wrapper on first use.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.n0(), this);
            // Recorded once, so n0 can still return the wrapper after the base context has gone.
            hasHiltContext = ve.a_2.a(super.n0());
        }
    }

    @Override
    public final Context n0() {
        // Returns null only when detached and the first wrapped context was not a Hilt context.
        if (super.n0() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

}
