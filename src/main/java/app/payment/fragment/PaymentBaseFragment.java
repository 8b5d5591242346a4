/*
 * Base for the main payment fragment, following the same hand-wired Hilt pattern as
 * HiltDialogFragment. The first attach creates the component manager and injects this instance as
 * a PaymentMainFragment through FragmentInjector. Context lookups and inflation go through a
 * ContextWrapper built once from the base context. It also links the host's back-button query to
 * one overridable hook.
 */
package app.payment.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import app.di.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import flags.HiltUtils;

import util.function.Supplier;

import viewmodel.ViewModelFactories;

public abstract class PaymentBaseFragment extends BaseFragment implements Supplier {

    public volatile FragmentComponentManager componentManager = null;

    public final Object componentManagerLock = new Object();

    /**
     * Guards against double injection when both onAttach overloads run for the same attach.
     */
    public boolean componentInjected = false;

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must come from the activity the existing wrapper was created for; a
        // retained fragment moved to a new activity fails here.
        z0_2.q(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!componentInjected) {
            // The flag is set before injecting, so a repeated onAttach does not inject again. The
            // cast below requires the concrete class to be PaymentMainFragment.
            componentInjected = true;
            ((FragmentInjector) get2()).inject((PaymentMainFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!componentInjected) {
            componentInjected = true;
            ((FragmentInjector) get2()).inject((PaymentMainFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapper tied to this fragment's component instead of the
        // host's inflater context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object get2() {
        // The first read needs no lock because the field is volatile. The locked second read
        // ensures that only one manager is ever stored, even when threads race.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null with no base context unless the bound flag is true; in that case the
        // wrapper is still handed out.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is created lazily on first need, and the flag is captured at the same time.
        // When nothing is bound, readFlag returns true.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = HiltUtils.readFlag(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Whether the host shows the home (up) button while this fragment is shown. */
    public boolean isHomeEnabled() {
        // The default keeps the home button visible; subclasses override this to hide it.
        return true;
    }

    @Override
    public boolean showsBackButton() {
        // Routes the host's back-button query through isHomeEnabled, so subclasses change one
        // method to control both.
        return isHomeEnabled();
    }
}
