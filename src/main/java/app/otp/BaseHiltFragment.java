package app.otp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import ve.FragmentGetContextFix;
import viewmodel.DefaultViewModelFactories;
import util.function.GeneratedComponentManager;

/**
 * Base for a dialog fragment whose dependencies are injected through a lazily built fragment
 * component; the context it hands out is always the wrapper built on first attach.
 */
public abstract class BaseHiltFragment extends DialogFragment implements GeneratedComponentManager {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasHiltContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    @Override
    public final void C0(Activity activity) {
        this.b0 = true;
        ViewComponentManager$FragmentContextWrapper viewComponentManager$FragmentContextWrapper = this.contextWrapper;
        // Re-attaching to a different activity fails here, because the cached wrapper still holds
        // the first activity's context.
        z0_2.q(viewComponentManager$FragmentContextWrapper == null || FragmentComponentManager.b(viewComponentManager$FragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        // Both attach callbacks can run, so the flag keeps injection to a single time.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) j()).inject((OrderConfirmationDialog) this);
    }

    @Override
    public final void D0(Context context) {
        super.D0(context);
        injectIfNecessary();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) j()).inject((OrderConfirmationDialog) this);
    }

    @Override
    public final LayoutInflater K0(Bundle bundle) {
        // Inflated views get a context that wraps this fragment, so views created through it can
        // reach the fragment's component.
        LayoutInflater onGetLayoutInflater = super.K0(bundle);
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object j() {
        // Double-checked locking; the volatile field makes a manager built by one thread visible
        // to the others.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.j();
    }

    public final void injectIfNecessary() {
        // The wrapper is built once, and hasHiltContext is captured from the context seen at that
        // moment.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.n0(), this);
            this.hasHiltContext = FragmentGetContextFix.a(super.n0());
        }
    }

    @Override
    public final Context n0() {
        // Returns null before attach, unless the first wrapped context was flagged by
        // FragmentGetContextFix.
        if (super.n0() == null && !this.hasHiltContext) {
            return null;
        }
        injectIfNecessary();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory v() {
        // The default factory is wrapped so that view models come from the injected graph.
        return DefaultViewModelFactories.b(this, super.v());
    }
}
