/*
 * Records the chosen tutorial as the selected tutorial in the view model, then passes the route
 * "tutorials_topics" to the navigator. The selection is written before the route call.
 */
package in.droom.eco.tutorials;

import d5.NavController;
import androidx.navigation.NavHostController;

import kh.Unit;

import vh.Function1;

import wh.Intrinsics;
import wh.Lambda;

public final class TopicsListOpener extends Lambda implements Function1 {
    public final TutorialsActivity activity;
    public final NavHostController navigator;

    public TopicsListOpener(NavHostController navController, TutorialsActivity tutorialsActivity) {
        super(1);
        this.activity = tutorialsActivity;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        TutorialModel tutorialModel = (TutorialModel) obj;
        Intrinsics.checkNotNullParameter(tutorialModel, "it");
        TutorialsActivity tutorialsActivity = this.activity;
        TutorialsViewModel viewModel = tutorialsActivity.getViewModel();
        viewModel.getClass();
        // The compare-and-set is retried until it succeeds. The stored value therefore ends as
        // this model even if another writer changes it between the read and the swap.
        do {
        } while (!viewModel.selectedTutorial.compareAndSet(viewModel.selectedTutorial.getValue(), tutorialModel));
        NavController.p(this.navigator, "tutorials_topics", null, 6);
        return Unit.INSTANCE;
    }
}
