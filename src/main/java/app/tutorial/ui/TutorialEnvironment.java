/*
 * Immutable pair of an Android Context and an EcoRepository, both set at construction and exposed
 * as public final fields.
 */
package app.tutorial.ui;

import android.content.Context;

import app.eco.network.EcoRepository;

public final class TutorialEnvironment {

	public final Context context;

	public final EcoRepository analytics;

	public TutorialEnvironment(Context context, EcoRepository analytics) {
		this.context = context;
		this.analytics = analytics;
	}
}
