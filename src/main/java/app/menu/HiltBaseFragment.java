/*
 * Gives a fragment a Hilt component and a context wrapper built around it. On the first onAttach,
 * ensureContextWrapper builds the wrapper, then generatedComponent supplies the component, and
 * onRefresh is called on it as a MenuCallback. injectedFlag limits that call to at most once per
 * instance. getContext and onGetLayoutInflater hand out wrappers built by
 * FragmentComponentManager, so callers and inflated views see those instead of the base context.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltBaseFragment extends Fragment implements GeneratedComponentManager<Object>
{

	public HiltBaseFragment()
	{
		super();
		componentLock = new Object();
		injectedFlag = false;
	}

	@Override
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);
		ContextWrapper contextwrapper = contextWrapper;
		// The condition holds when no wrapper exists yet, or when the wrapper's activity is this
		// activity; a wrapper tied to another activity is never rebuilt, because
		// ensureContextWrapper only builds when the field is null.
		z0_2.q(contextwrapper == null || FragmentComponentManager.findActivity(contextwrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		// injectedFlag is shared with the Context overload, so whichever overload runs first does
		// the injection and the other skips it.
		if (!injectedFlag)
		{
			injectedFlag = true;
			MenuCallback injector = (MenuCallback) generatedComponent();
			// The cast checks that this is a MenuFragment.
			MenuFragment fragment = (MenuFragment) this;
			injector.onRefresh();
		}
	}

	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);
		ensureContextWrapper();
		if (!injectedFlag)
		{
			injectedFlag = true;
			MenuCallback injector = (MenuCallback) generatedComponent();
			// The cast checks that this is a MenuFragment.
			MenuFragment fragment = (MenuFragment) this;
			injector.onRefresh();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle)
	{
		LayoutInflater layoutinflater = super.onGetLayoutInflater(bundle);
		// cloneInContext keeps the inflater's settings but swaps in a wrapper built for this
		// fragment, so inflated views get that wrapper as their context.
		return layoutinflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutinflater, this));
	}

	public final void ensureContextWrapper()
	{
		// Both values are taken from the base context on the first call only; later calls keep
		// them even if the base context changes.
		if (contextWrapper == null)
		{
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Object generatedComponent()
	{
		// The volatile read skips the lock once a manager exists, and the second check under
		// componentLock stops two threads from each creating one.
		if (componentManager == null)
		{
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					componentManager = new FragmentComponentManager(this);
				}
			}
		}

		return componentManager.generatedComponent();
	}

	@Override
	public final Context getContext()
	{
		// Returns null only while detached and the base context was not marked by FragmentGetContextFix.
		if (super.getContext() == null && !contextIsHilt)
		{
			return null;
		}

		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	public ContextWrapper contextWrapper;

	public volatile FragmentComponentManager componentManager;

	public final Object componentLock;

	public boolean contextIsHilt;

	public boolean injectedFlag;
}
