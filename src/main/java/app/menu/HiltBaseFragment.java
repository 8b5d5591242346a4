package app.menu;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.q_2;
import androidx.fragment.app.z0_2;
import androidx.lifecycle.b1_2;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Fragment base that supplies a wrapped context and injects itself once on attach.
 */
public abstract class HiltBaseFragment extends q_2 implements ze.b_2
{

	public HiltBaseFragment()
	{
		super();
		componentLock = new Object();
		injectedFlag = false;
	}

	@Override
	public final void C0(Activity activity)
	{
		// Set before the wrapper check so the attached state is recorded even if the check fails.
		b0 = true;
		ViewComponentManager$FragmentContextWrapper contextwrapper = contextWrapper;
		// A retained fragment reattached to a different activity would keep stale bindings, so
		// this is rejected.
		z0_2.q(contextwrapper == null || f_2.b(contextwrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		// Both attach paths may run; the flag keeps injection to one call.
		if (!injectedFlag)
		{
			injectedFlag = true;
			MenuFragmentInjector injector = (MenuFragmentInjector) j();
			// The cast checks that this is a MenuFragment.
			MenuFragment fragment = (MenuFragment) this;
			injector.injectFragment();
		}
	}

	@Override
	public final void D0(Context context)
	{
		super.D0(context);
		ensureContextWrapper();
		if (!injectedFlag)
		{
			injectedFlag = true;
			MenuFragmentInjector injector = (MenuFragmentInjector) j();
			// The cast checks that this is a MenuFragment.
			MenuFragment fragment = (MenuFragment) this;
			injector.injectFragment();
		}
	}

	@Override
	public final LayoutInflater K0(Bundle bundle)
	{
		LayoutInflater layoutinflater = super.K0(bundle);
		// Inflated views see the wrapping context, tied to this fragment.
		return layoutinflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutinflater, this));
	}

	/**
	 * Creates the wrapper only once; later calls keep the first base context.
	 */
	public final void ensureContextWrapper()
	{
		if (contextWrapper == null)
		{
			contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.n0(), this);
			contextIsHilt = ve.a_2.a(super.n0());
		}
	}

	@Override
	public final Object j()
	{
		// Double-checked locking; componentManager is volatile so the unlocked read sees a fully
		// built object.
		if (componentManager == null)
		{
			synchronized (componentLock)
			{
				if (componentManager == null)
				{
					componentManager = new f_2(this);
				}
			}
		}

		return componentManager.j();
	}

	@Override
	public final Context n0()
	{
		// Returns null only while detached and the base context was not marked by ve.a_2.a.
		if (super.n0() == null && !contextIsHilt)
		{
			return null;
		}

		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final b1_2.b_2 v() {
		// Wraps the default factory from super.v() with the call to xe.a_2.b.
		return xe.a_2.b(this, super.v());
	}

	public ViewComponentManager$FragmentContextWrapper contextWrapper;

	public volatile f_2 componentManager;

	public final Object componentLock;

	public boolean contextIsHilt;

	public boolean injectedFlag;
}
