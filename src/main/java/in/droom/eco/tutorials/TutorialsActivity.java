/*
 * Hosts the tutorials UI. onCreate gives a content lambda to b.j_2.a, then starts
 * LoadTutorialsBlock unless the view model reports it is loading. getViewModel fetches the model
 * through viewModelDelegate, whose store, factory and extras providers each read from this
 * activity. Inside the lambda, view model flows become states, handlers for selection and
 * navigation are created, and both are threaded into TopBarContent and NavHostContent for the
 * scaffold call.
 */
package in.droom.eco.tutorials;

import aa.l2;

import android.os.Bundle;

import androidx.compose.ui.platform.y_2;
import androidx.lifecycle.z0_2;

import b1.m2_2;
import androidx.compose.material.ScaffoldState;

import androidx.navigation.Navigator;
import androidx.navigation.NavHostController;

import f1.x0_2;

import tutorial.LoadTutorialsBlock;
import app.tutorial.ui.TutorialsActivityBase;

import vh.p_2;

import wh.z_2;

public final class TutorialsActivity extends TutorialsActivityBase {
    public static final int defaultIndex = 0;

    public final z0_2 viewModelDelegate = new z0_2(z_2.a(TutorialsViewModel.class), new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    /**
     * Casts whatever the delegate yields to TutorialsViewModel on every call. OnTopicSelected and
     * TopicDetailScreenContent reach the model this way.
     */
    public final TutorialsViewModel getViewModel() {
        return (TutorialsViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        final class ContentLambda extends wh.l_2 implements p_2 {
            public ContentLambda() {
                super(2);
            }

            @Override
            public final Object a0(Object obj, Object obj2) {
                f1.g_2 composer = (f1.g_2) obj;
                // This is the same test as in TopBarContent: when (flags & 11) equals 2 and p() is
                // true, the whole body is skipped.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.p()) {
                    composer.t();
                    return kh.m_2.a;
                }
                NavHostController navController = l2.A0(new Navigator[0], composer);
                ScaffoldState scaffoldState = m2_2.c(composer);
                x0_2 searchVisibleState = a7.a_2.w(TutorialsActivity.this.getViewModel().searchVisibleState, composer);
                x0_2 searchQueryState = a7.a_2.w(TutorialsActivity.this.getViewModel().tutorials, composer);
                x0_2 topicsState = a7.a_2.w(TutorialsActivity.this.getViewModel().topics, composer);
                x0_2 tutorialState = a7.a_2.w(TutorialsActivity.this.getViewModel().selectedTopicState, composer);
                x0_2 tutorialsState = a7.a_2.w(TutorialsActivity.this.getViewModel().selectedTutorialState, composer);
                x0_2 errorState = a7.a_2.w(TutorialsActivity.this.getViewModel().errorState, composer);
                // Remembered states survive recomposition; the empty slot marks a first composition
                composer.c(-3687241);
                Object rememberedLoading = composer.d();
                Object empty = f1.g_2.a_2.a;
                if (rememberedLoading == empty) {
                    rememberedLoading = a7.a_2.W(Boolean.FALSE);
                    composer.y(rememberedLoading);
                }
                composer.C();
                x0_2 loadingState = (x0_2) rememberedLoading;
                composer.c(-3687241);
                Object rememberedTitle = composer.d();
                if (rememberedTitle == empty) {
                    // The top bar title starts as "Tutorials". SearchQueryHandler below wraps this
                    // same state object.
                    rememberedTitle = a7.a_2.W("Tutorials");
                    composer.y(rememberedTitle);
                }
                composer.C();
                x0_2 titleState = (x0_2) rememberedTitle;
                // A new SearchQueryHandler is created only when E(titleState) is true or the slot
                // holds the empty marker. Otherwise, the stored handler is reused.
                composer.c(-3686930);
                boolean titleChanged = composer.E(titleState);
                Object rememberedSearch = composer.d();
                if (titleChanged || rememberedSearch == empty) {
                    rememberedSearch = new SearchQueryHandler((f1.MutableState) titleState);
                    composer.y(rememberedSearch);
                }
                composer.C();
                vh.l_2 searchQueryHandler = (vh.l_2) rememberedSearch;
                // These handler objects are created anew on every pass, unlike the loading flag,
                // the title and the search handler above.
                OnTopicSelected onTopicSelected = new OnTopicSelected(TutorialsActivity.this);
                TutorialsInspectionLauncher inspectionLauncher = new TutorialsInspectionLauncher(TutorialsActivity.this);
                TopicsListOpener topicsListOpener = new TopicsListOpener(navController, TutorialsActivity.this);
                TopicSelectionHandler topicSelectionHandler = new TopicSelectionHandler(navController, TutorialsActivity.this);
                TutorialNavigationHandler navigationHandler = new TutorialNavigationHandler(navController, TutorialsActivity.this);
                TutorialsExitHandler exitHandler = new TutorialsExitHandler(navController, TutorialsActivity.this);
                // Arguments to NavHostContent are matched by position, not by local name. The view
                // model's tutorials flow feeds its topics, topics feeds tutorials,
                // selectedTopicState feeds title, selectedTutorialState feeds tutorial, errorState
                // feeds selectedTutorial, and searchVisibleState feeds loading. The top bar
                // instead gets the remembered "Tutorials" title state.
                m2_2.a(null, scaffoldState, l2.H(composer, -799452157, new TopBarContent(titleState, exitHandler)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, l2.H(composer, 439137276, new NavHostContent(navController, searchQueryHandler, onTopicSelected, topicsListOpener, searchQueryState, topicsState, tutorialState, topicSelectionHandler, inspectionLauncher, tutorialsState, TutorialsActivity.this, navigationHandler, errorState, searchVisibleState)), composer, 384, 12582912, 131065);
                return kh.m_2.a;
            }
        }
        b.j_2.a(this, l2.I(-1133356226, new ContentLambda(), true));
        TutorialsViewModel model = getViewModel();
        // Both an unset value and FALSE pass this check, and the view model sets FALSE when built.
        // The block then goes to y_2.L with a7.a_2.N(model).
        if (!wh.k_2.a(model.isLoading.getValue(), Boolean.TRUE)) {
            y_2.L(a7.a_2.N(model), null, 0, new LoadTutorialsBlock(model, null), 3);
        }
    }
}
