/*
 * Bundles an Android Context with an EcoRepository, held as dataStore, so the two travel together
 * as one value.
 */
package quiz.ui;

import android.content.Context;

import app.eco.network.EcoRepository;

public final class QuizEnvironment {

    public final Context context;

    public final EcoRepository dataStore;

    public QuizEnvironment(Context context, EcoRepository ecoRepository) {
        this.context = context;
        this.dataStore = ecoRepository;
    }
}
