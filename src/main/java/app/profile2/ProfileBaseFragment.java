package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.b1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Lazy component and one-time injection; the cast to TrimCallback requires every concrete subclass
 * to implement it.
 */
public abstract class ProfileBaseFragment extends BaseFragment2 implements ze.b_2
{

	public boolean injected;
	public ViewComponentManager$FragmentContextWrapper contextWrapper;
	/**
	 * volatile lets unlocked reads see the manager created under componentLock.
	 */
	public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
	public final Object componentLock;
	public boolean hasContext;

	public ProfileBaseFragment()
	{
		super();
		this.componentLock = new Object();
		this.injected = false;
	}

	/**
	 * Only the first call builds the wrapper and records hasContext.
	 */
	private void initContextWrapper()
	{
		if (this.contextWrapper == null)
		{
			this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.n0(), this);
			this.hasContext = ve.a_2.a(super.n0());
		}
	}


	@Override
	public final void C0(final Activity activity)
	{
		this.b0 = true;
		final ViewComponentManager$FragmentContextWrapper contextWrapper2 = this.contextWrapper;
		boolean b = false;
		// A repeat attach must come from the activity the existing wrapper belongs to.
		if (contextWrapper2 == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper2) == activity)
		{
			b = true;
		}
		z0_2.q(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		// injected stops a second injection when both attach callbacks run.
		if (!this.injected)
		{
			this.injected = true;
			((YearCallback)this.j()).inject((TrimCallback)this);
		}
	}

	@Override
	public final void D0(final Context context)
	{
		// super.D0 first, so super.n0() is set before the wrapper is built.
		super.D0(context);
		this.initContextWrapper();
		if (!this.injected)
		{
			this.injected = true;
			((YearCallback)this.j()).inject((TrimCallback)this);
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
		// Double-checked locking ensures a single manager instance.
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

	@Override
	public final Context n0()
	{
		// Null only while there is no base context and hasContext was never set.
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
