/*
 * Listener holding its host activity; the delivered context is not read, and only the host's
 * injectTutorials is called.
 */
package app.tutorial.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Runs the host's injection once its context is available.
 */
public final class TutorialsInjectionCallback implements OnContextAvailableListener {

	public final TutorialsActivityBase host;

	public TutorialsInjectionCallback(TutorialsActivityBase host) {
		this.host = host;
	}

	@Override
	public final void onContextAvailable(Context context) {
		this.host.injectTutorials();
	}
}
