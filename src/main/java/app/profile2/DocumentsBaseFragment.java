/*
 * Gives a BaseFragment2 subclass Hilt injection. On the first attach it builds a context wrapper,
 * lazily creates one FragmentComponentManager under componentLock, and injects the fragment as
 * ProfileDocumentsFragment through ProfileInjector. getContext, the layout inflater and the
 * view-model factory all go through Hilt, so dependencies resolve against this fragment's
 * component.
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

public abstract class DocumentsBaseFragment extends BaseFragment2 implements GeneratedComponentManager<Object>
{
	public boolean hasContext;
	public boolean injected;
	public ContextWrapper contextWrapper;
	public volatile FragmentComponentManager componentManager;
	public final Object componentLock;

	public DocumentsBaseFragment()
	{
		this.componentLock = new Object();
		this.injected = false;
	}

	/**
	 * The body runs only while contextWrapper is null, so the wrapper and the hasContext flag are
	 * fixed by the first context seen.
	 */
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
		// A wrapper left from an earlier attach to a different activity fails the check passed to
		// z0_2.q.
		if (contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity)
		{
			b = true;
		}
		z0_2.q(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		// Each overload injects only if the other has not already done so, so injection happens at
		// most once per instance.
		if (!this.injected)
		{
			this.injected = true;
			((ProfileInjector)this.generatedComponent()).inject((ProfileDocumentsFragment)this);
		}
	}

	@Override
	public final void onAttach(final Context context)
	{
		// Calling super.D0 first makes super.getContext() available to initContextWrapper.
		super.onAttach(context);
		this.initContextWrapper();
		if (!this.injected)
		{
			this.injected = true;
			((ProfileInjector)this.generatedComponent()).inject((ProfileDocumentsFragment)this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(final Bundle bundle)
	{
		final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
	}

	@Override
	public final Object generatedComponent()
	{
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
		// Before attach, or after detach with the Hilt flag unset, there is no base context, and
		// null is returned instead of building a wrapper.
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
