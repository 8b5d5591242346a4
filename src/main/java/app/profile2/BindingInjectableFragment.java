/*
 * Adds Hilt field injection to a data-binding fragment. A component manager is built lazily under
 * a lock, and the concrete ProfileMainFragment is injected once on the first attach. Both
 * getContext and the layout inflater hand out a Hilt context wrapper around the fragment's base
 * context. The wrapper is created once and reused, so attach must come before any getContext call
 * that needs a non-null result.
 */
package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.velocity.tasks.BaseBindingFragment;

import in.droom.eco.fragment.profile.ProfileMainFragment;

public abstract class BindingInjectableFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager<Object>
{
	/**
	 * Holds the result of the Hilt get-context flag check; when true, getContext keeps returning
	 * the wrapper even after the base context is gone.
	 */
	public boolean hasContext;
	/**
	 * Guards injection so it happens at most once per instance, whichever onAttach overload runs
	 * first.
	 */
	public boolean injected;
	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;

	public BindingInjectableFragment()
	{
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final void onAttach(final Activity activity)
	{
		// The superclass call only marks onAttach as called.
		super.onAttach(activity);
		final ContextWrapper contextWrapper2 = this.contextWrapper;
		boolean b = false;
		// The check passes on the first attach, when no wrapper exists yet, or when the existing
		// wrapper resolves to the same activity; reattaching to another activity fails it.
		if (contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity)
		{
			b = true;
		}
		z0_2.q(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		if (!this.injected)
		{
			// The cast needs the concrete class to be ProfileMainFragment and the component to
			// implement MakeCallback, otherwise a ClassCastException is thrown.
			this.injected = true;
			((MakeCallback)this.generatedComponent()).inject((ProfileMainFragment)this);
		}
	}

	@Override
	public final void onAttach(final Context context)
	{
		// The superclass attach must run first so super.getContext() is set for the wrapper.
		super.onAttach(context);
		this.initContextWrapper();
		if (!this.injected)
		{
			this.injected = true;
			((MakeCallback)this.generatedComponent()).inject((ProfileMainFragment)this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle bundle)
	{
		final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		// Cloning the inflater with a wrapper around it makes views inflated here see the Hilt
		// context.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final Object generatedComponent()
	{
		// Double-checked creation: the volatile field plus componentLock give a single
		// FragmentComponentManager even with concurrent callers.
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

	public final void initContextWrapper()
	{
		if (this.contextWrapper == null)
		{
			this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			this.hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext()
	{
		if (super.getContext() == null && !this.hasContext)
		{
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	/** getChildFragmentManager(), under the shrunk name the Java screens call. */
	public final androidx.fragment.app.FragmentManager m0()
	{
		return getChildFragmentManager();
	}

	/** getResources(), under the shrunk name the Java screens call. */
	public final android.content.res.Resources r0()
	{
		return getResources();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
