package app.profile2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.b1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

/**
 * Same lazy component and single injection as its siblings; this must be a
 * ProfileDocumentsFragment or the injection cast fails.
 */
public abstract class DocumentsBaseFragment extends BaseFragment2 implements ze.b_2
{
	public boolean hasContext;
	public boolean injected;
	public ViewComponentManager$FragmentContextWrapper contextWrapper;
	/**
	 * volatile so the instance created under componentLock is visible to unlocked readers.
	 */
	public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
	public final Object componentLock;

	public DocumentsBaseFragment()
	{
		this.componentLock = new Object();
		this.injected = false;
	}

	/**
	 * Runs once; later calls keep the first wrapper and hasContext value.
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
		// On a repeat attach, the existing wrapper's activity must match the new one.
		if (contextWrapper2 == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper2) == activity)
		{
			b = true;
		}
		z0_2.q(b, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		this.initContextWrapper();
		// injected ensures inject runs at most once across both attach paths.
		if (!this.injected)
		{
			this.injected = true;
			((ProfileInjector)this.j()).inject((ProfileDocumentsFragment)this);
		}
	}

	@Override
	public final void D0(final Context context)
	{
		// Calling super.D0 first makes super.n0() available to initContextWrapper.
		super.D0(context);
		this.initContextWrapper();
		if (!this.injected)
		{
			this.injected = true;
			((ProfileInjector)this.j()).inject((ProfileDocumentsFragment)this);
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
		// Double-checked locking on componentLock creates at most one manager.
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
		// Returns null only when there is no base context and none was ever recorded.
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
