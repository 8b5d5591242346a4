package app.tutorial.ui;

import c.b_2;

/**
 * Forwards the registered callback to the host's G.
 */
public final class TutorialsBackCallback implements b_2 {

	public final TutorialsActivityBase host;

	public TutorialsBackCallback(TutorialsActivityBase host) {
		this.host = host;
	}

	@Override
	public final void a() {
		this.host.G();
	}
}
