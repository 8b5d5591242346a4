package app.tutorial.ui;

import app.di.BaseActivity;

import in.droom.eco.tutorials.TutorialsActivity;

/**
 * Base tutorials activity that registers its injection callback when constructed.
 */
public abstract class TutorialsActivityBase extends BaseActivity {

	public boolean tutorialsInjected = false;

	{
		addOnContextAvailableListener(new TutorialsInjectionCallback(this));
	}

	// Injects this activity only once.

	public final void injectTutorials() {
		// The flag makes repeat calls no-ops, so onActivityReady fires at most once.
		if (!this.tutorialsInjected) {
			this.tutorialsInjected = true;
			((TutorialsActivityCallback) generatedComponent()).onActivityReady((TutorialsActivity) this);
		}
	}
}
