/*
 * Base for a payment child fragment that wires Hilt injection by hand. The first onAttach, from
 * either overload, lazily creates a FragmentComponentManager, takes its generated component and
 * injects this instance as a PendingReportsFragment exactly once. getContext and the layout
 * inflater hand out a FragmentContextWrapper built from the base context. A flag read alongside
 * that wrapper decides whether getContext returns null when there is no base context.
 */
package app.payment.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import flags.HiltUtils;

import in.droom.eco.fragment.payment.PendingReportsFragment;

import util.function.Supplier;

import viewmodel.ViewModelFactories;

public abstract class HiltDialogFragment extends PaymentChildFragment implements Supplier {

  public volatile FragmentComponentManager componentManager = null;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection happens once per instance.
   */
  public boolean componentInjected = false;

  public FragmentContextWrapper contextWrapper;

  public boolean disableGetContextFix;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper contextWrapper = this.contextWrapper;
    // This check passes only when no wrapper exists yet or the wrapper's activity is the one now
    // attaching. A fragment re-attached to a different activity fails it.
    z0_2.q(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!componentInjected) {
      // The flag is set before injecting so that a later onAttach skips injection. The cast below
      // requires the concrete class to be PendingReportsFragment.
      componentInjected = true;
      ((DialogInjector) get2()).inject((PendingReportsFragment) this);
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      ((DialogInjector) get2()).inject((PendingReportsFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater into a new wrapper makes views inflated here see the component-aware
    // context rather than the plain one.
    return inflater.cloneInContext(
        (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object get2() {
    // Double-checked locking. The volatile field lets the unlocked first read skip the lock once
    // the manager is set, and the recheck under the lock stops two threads from creating separate
    // managers.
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
    // With the flag false and no base context this reports null; with the flag true it returns the
    // wrapper instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  public final void ensureContextWrapper() {
    // The wrapper is built once and reused. The flag is read from the same base context at that
    // moment, and readFlag yields true when no flag value is bound.
    if (contextWrapper == null) {
      contextWrapper =
          (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = HiltUtils.readFlag(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
