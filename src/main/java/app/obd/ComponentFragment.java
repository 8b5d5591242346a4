package app.obd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.b1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import in.droom.eco.obd.InstructionsFragment;

/**
 * Hilt base for {@link InstructionsFragment}: wraps the fragment context and injects the fragment once on attach.
 */
public abstract class ComponentFragment extends androidx.fragment.app.Fragment implements ze.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    public boolean hasHiltContext;

    // Lazily created under componentLock.
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ComponentFragment() {
        super();
    }

    public ComponentFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Legacy attach path. It checks the existing wrapper against this activity, builds the
     * wrapper, then injects at most once.
     */
    @Override
    public final void onAttach(Activity activity) {
        b0 = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on first attach, or when the existing wrapper was built on this same
        // activity.
        z0_2.q(
                contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // The wrapper is set before injection, so n0() already returns it while inject runs.
        initContextWrapper();
        // Both onAttach overloads share this flag, so injection runs once per instance even if
        // both are called.
        if (!injected) {
            injected = true;
            // This cast holds only if the object returned by j() implements FragmentInjector.
            FragmentInjector injector = (FragmentInjector) j();
            // Fails fast if this base is used by another fragment type.
            InstructionsFragment fragment = (InstructionsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Super attach runs first, then the wrapper is built from super.n0(), and both come before
        // injection.
        super.onAttach(context);

        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) j();
            // Fails fast if this base is used by another fragment type.
            InstructionsFragment fragment = (InstructionsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.K0(savedInstanceState);

        // Views inflated for this fragment get a context wrapper bound to this fragment.
        return layoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }

    public final void initContextWrapper() {
        // Built only once, so later calls keep the first wrapper.
        if (contextWrapper == null) {
            // Wraps the host context once.
            Context context = super.n0();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Computed together with the wrapper and never refreshed afterwards.
            hasHiltContext = ve.a_2.a(super.n0());
        }
    }

    @Override
    public final Object j() {
        // Double-checked locking on a volatile field means at most one component manager is ever
        // created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.j();
    }

    @Override
    public final Context n0() {
        // Returns null only while there is no base context and no Hilt context was recorded.
        // Otherwise it always returns the wrapper.
        if (super.n0() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final b1_2.b_2 v() {
        return xe.a_2.b(this, super.v());
    }
}
