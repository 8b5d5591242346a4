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

import in.droom.eco.fragment.quiz.QuizSectionsFragment;

import viewmodel.ViewModelFactories;

/** A base class for {@link QuizSectionsFragment}. Calls Hilt generated code to inject the fragment. */
@SuppressWarnings("deprecation")
public abstract class QuizSectionsFragmentBase extends BaseFragment
        implements ze.b_2 {
    public QuizSectionsFragmentBase() {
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
        super.C0(activity);
        Context context = contextWrapper;
        // Reattaching to a different activity fails here, because the cached wrapper would still
        // hold the old context.
        z0_2.q(
                context == null
                        || f_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        // The flag makes injection run once even though both attach callbacks reach this point.
        if (!injected) {
            injected = true;
            ((QuizSectionsInjector) j()).injectQuizSectionsFragment((QuizSectionsFragment) this);
        }
    }



    @Override
    public final void D0(Context context) {
        super.D0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QuizSectionsInjector) j()).injectQuizSectionsFragment((QuizSectionsFragment) this);
        }
    }

    @Override
    public final LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K0(savedInstanceState);
        // Views inflated through this inflater resolve the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object j() {
        // Double-checked locking; the volatile field lets only one manager be created and
        // published.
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
            // Recorded on first creation only; n0 relies on it after detach.
            hasHiltContext = ve.a_2.a(super.n0());
        }
    }

    @Override
    public final Context n0() {
        // When detached, the wrapper is still returned if the first base context was a Hilt
        // context.
        if (super.n0() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

}
