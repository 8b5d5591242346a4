package app.tutorial.ui;

import app.di.BaseActivity;

import in.droom.eco.tutorials.TutorialsActivity;

/**
 * Base tutorials activity that registers a back callback when constructed.
 */
public abstract class TutorialsActivityBase extends BaseActivity {

	public boolean finishing = false;

	{
		addOnContextAvailableListener(new TutorialsBackCallback(this));
	}

	// Runs the callback only once for this activity.

	public final void G() {
		// The flag makes repeat calls no-ops, so onActivityReady fires at most once.
		if (!this.finishing) {
			this.finishing = true;
			((TutorialsActivityCallback) generatedComponent()).onActivityReady((TutorialsActivity) this);
		}
	}
}
