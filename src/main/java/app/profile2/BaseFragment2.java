/*
 * Base fragment whose final overrides fix an empty title and non-full-screen mode for every
 * subclass, so no subclass can change either.
 */
package app.profile2;

import android.os.Bundle;

import app.di.BaseActivity;
import app.di.BaseFragment;

public abstract class BaseFragment2 extends BaseFragment{

	public BaseFragment2() {
		super();
	}

	@Override
	public final String getTitle() {
		String s = "";
		return s;
	}

	@Override
	public final boolean isFullScreen() {
		return false;
	}

	@Override
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	/** The host activity (the name the profile fragments call). */
	public final BaseActivity baseActivity() {
		return getBaseActivity();
	}
}
