package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.b1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.velocity.tasks.BaseBindingFragment;

import in.droom.eco.fragment.profile.ProfileMainFragment;

/**
 * Lazy component plus single injection; this is cast to ProfileMainFragment, so concrete
 * subclasses must be that type.
 */
public abstract class BindingInjectableFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> implements ze.b_2
{
	public boolean hasContext;
	public boolean injected;
	public ViewComponentManager$FragmentContextWrapper contextWrapper;
	/**
	 * volatile publishes the manager built inside the lock to readers outside it.
	 */
	public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
	public final Object componentLock;

	public BindingInjectableFragment()
	{
		this.componentLock = new Object();
		this.injected = false;
	}

	@Override
	public final void C0(final Activity activity)
	{
		// Unlike D0, this path does not call the superclass method.
		this.b0 = true;
		final ViewComponentManager$FragmentContextWrapper contextWrapper2 = this.contextWrapper;
		boolean b = false;
		// A wrapper from a previous attach must come from this same activity.
		if (contextWrapper2 == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper2) == activity)
		{
			b = true;
		}
		z0_2.q(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		// injected prevents a second inject when both attach callbacks fire.
		if (!this.injected)
		{
			this.injected = true;
			((MakeCallback)this.j()).inject((ProfileMainFragment)this);
		}
	}

	@Override
	public final void D0(final Context context)
	{
		// The superclass attach must run first so super.n0() is set for the wrapper.
		super.D0(context);
		this.initContextWrapper();
		if (!this.injected)
		{
			this.injected = true;
			((MakeCallback)this.j()).inject((ProfileMainFragment)this);
		}
	}

	@Override
	public final LayoutInflater K0(final Bundle bundle)
	{
		final LayoutInflater layoutInflater = super.K0(bundle);
		return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
	}

	@Override
	public final Object j()
	{
		// Only the first caller under componentLock creates the manager; later calls skip the
		// lock.
		if (this.componentManager == null)
		{
			synchronized (this.componentLock)
			{
				if (this.componentManager == null)
				{
					this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
				}
			}
		}
		return this.componentManager.j();
	}

	/**
	 * Creates the wrapper and hasContext only on the first call.
	 */
	public final void initContextWrapper()
	{
		if (this.contextWrapper == null)
		{
			this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.n0(), this);
			this.hasContext = ve.a_2.a(super.n0());
		}
	}

	@Override
	public final Context n0()
	{
		// Gives null before any base context exists; afterwards always the stored wrapper.
		if (super.n0() == null && !this.hasContext)
		{
			return null;
		}
		this.initContextWrapper();
		return this.contextWrapper;
	}

	@Override
	public final b1_2.b_2 v()
	{
		return xe.a_2.b(this, super.v());
	}
}
