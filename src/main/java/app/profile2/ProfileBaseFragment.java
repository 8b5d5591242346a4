/*
 * Hilt plumbing for the personal-profile screen. An attach sets up a fragment context wrapper and
 * injects through the YearCallback component, while getContext, layout inflation and view-model
 * creation go through Hilt objects tied to this fragment. The shared state is the wrapper, the
 * hasContext flag, the injected flag and a lazily created component manager guarded by
 * componentLock.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Lazy component and one-time injection; the cast to PersonalProfileFragment requires every concrete subclass
 * to be one.
 */
public abstract class ProfileBaseFragment extends BaseFragment2 implements GeneratedComponentManager<Object>
{

	public boolean injected;
	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;
	/**
	 * Stays false until a wrapper is built; while it is false, a missing base context makes
	 * getContext return null.
	 */
	public boolean hasContext;

	public ProfileBaseFragment()
	{
		super();
		this.componentLock = new Object();
		this.injected = false;
	}

	private void initContextWrapper()
	{
		if (this.contextWrapper == null)
		{
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}


	@Override
	public final void onAttach(final Activity activity)
	{
		super.onAttach(activity);
		final ContextWrapper contextWrapper2 = this.contextWrapper;
		boolean b = false;
		// No wrapper yet means this is the first attach, and the check passes; otherwise the
		// wrapper's activity must be the one now attaching.
		if (contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity)
		{
			b = true;
		}
		z0_2.q(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		if (!this.injected)
		{
			this.injected = true;
			((YearCallback)this.generatedComponent()).inject((PersonalProfileFragment)this);
		}
	}

	@Override
	public final void onAttach(final Context context)
	{
		// super.D0 first, so super.getContext() is set before the wrapper is built.
		super.onAttach(context);
		this.initContextWrapper();
		if (!this.injected)
		{
			// Setting injected before the call means a second attach never injects again, even
			// through the other overload.
			this.injected = true;
			((YearCallback)this.generatedComponent()).inject((PersonalProfileFragment)this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle bundle)
	{
		final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		// The wrapper built here is separate from contextWrapper and is made anew for each
		// inflater request.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final Object generatedComponent()
	{
		// The volatile read lets callers skip the lock once componentManager is set.
		if (this.componentManager == null)
		{
			synchronized (this.componentLock)
			{
				if (this.componentManager == null)
				{
					this.componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return this.componentManager.generatedComponent();
	}

	@Override
	public final Context getContext()
	{
		// Once a wrapper exists, this returns it even while super.getContext is null, provided
		// hasContext is true.
		if (super.getContext() == null && !this.hasContext)
		{
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
