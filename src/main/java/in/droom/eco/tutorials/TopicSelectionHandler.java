/*
 * Handles a tap on a topic in a list. It stores the tapped model and its position in the
 * activity's view model, then passes the route "topic_detail" to the navigator. The state is
 * written before the route call, so whatever reads currentTopic and selectedIndex already holds
 * the new topic when the route is handled.
 */
package in.droom.eco.tutorials;

import d5.NavController;
import androidx.navigation.NavHostController;

import kh.Unit;

import vh.Function2;

import wh.Intrinsics;
import wh.Lambda;

public final class TopicSelectionHandler extends Lambda implements Function2 {
    public final TutorialsActivity activity;
    public final NavHostController navigator;

    public TopicSelectionHandler(NavHostController navController, TutorialsActivity tutorialsActivity) {
        super(2);
        this.activity = tutorialsActivity;
        this.navigator = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TutorialModel tutorialModel = (TutorialModel) obj;
        // The position arrives boxed as a Number, so it is unboxed here.
        int index = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(tutorialModel, "model");
        TutorialsActivity tutorialsActivity = this.activity;
        TutorialsViewModel viewModel = tutorialsActivity.getViewModel();
        viewModel.getClass();
        viewModel.currentTopic.setValue(tutorialModel);
        // Later previous and next steps start from this index.
        viewModel.selectedIndex = index;
        NavController.p(this.navigator, "topic_detail", null, 6);
        return Unit.INSTANCE;
    }
}
