package quiz;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import app.velocity.tasks.BaseBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

import in.droom.eco.fragment.quiz.QuizSelectionFragment;

import viewmodel.ViewModelFactories;

/** A base class for {@link QuizSelectionFragment}. Calls Hilt generated code to inject the fragment. */
@SuppressWarnings("deprecation")
public abstract class QuizSelectionFragmentBase<T extends ViewDataBinding> extends BaseBindingFragment<T>
        implements ze.b_2 {
    public QuizSelectionFragmentBase() {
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
        // A second attach to another activity fails, since the wrapper keeps the first context.
        z0_2.q(
                context == null
                        || f_2.b(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        // Guards against injecting twice when both attach callbacks run.
        if (!injected) {
            injected = true;
            ((QuizSelectionInjector) j()).injectQuizSelectionFragment((QuizSelectionFragment) this);
        }
    }



    @Override
    public final void D0(Context context) {
        super.D0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((QuizSelectionInjector) j()).injectQuizSelectionFragment((QuizSelectionFragment) this);
        }
    }

    @Override
    public final LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.K0(savedInstanceState);
        // Wrapping the inflater gives views inflated here access to the fragment's component.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object j() {
        // Double-checked locking under componentLock; the volatile field publishes the single
        // manager.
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
            // Captured once, alongside the wrapper, for n0 to use after detach.
            hasHiltContext = ve.a_2.a(super.n0());
        }
    }

    @Override
    public final Context n0() {
        // Null is returned only when detached and the first base context was not a Hilt context.
        if (super.n0() == null && !hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

}
