/*
 * Renders the body of the tutorials scaffold from the padding it is given. It passes
 * navController, the start route "tutorials", the padding folded into a modifier by l2.s0, and a
 * new NavHostBuilder to f5.s_2.b. While the loading state holds true, it then also calls
 * ComposablePreview.showPreview. The handlers and states it holds are forwarded unchanged into the
 * builder, which spreads them over the three screens. The body is skipped only under the bit test
 * in z.
 */
package in.droom.eco.tutorials;

import aa.l2;

import androidx.navigation.NavHostController;

import app.ui.components.ComposablePreview;

import f1.i2_2;

import f5.s_2;

import app.inspection.DemoOrderType;

import java.util.List;

import androidx.compose.foundation.layout.PaddingValues;

import vh.p_2;
import vh.q_2;

public final class NavHostContent extends wh.l_2 implements q_2 {
    public final vh.l_2<TutorialModel, kh.m_2> onTutorialClick;
    public final NavHostController navController;
    public final TutorialsActivity activity;
    public final i2_2<TutorialModel> selectedTutorialState;
    public final i2_2<List<String>> topicsState;
    public final i2_2<TutorialModel> tutorialState;
    public final vh.l_2<DemoOrderType, kh.m_2> onItemClick;

    public final i2_2<Boolean> loadingState;
    public final p_2<TutorialModel, Integer, kh.m_2> onTutorialIndexed;
    public final vh.l_2<String, kh.m_2> onTopicClick;
    public final i2_2<List<TutorialModel>> tutorialsState;

    public final i2_2<String> titleState;
    public final vh.l_2<Integer, kh.m_2> onPageChanged;
    public final vh.l_2<String, kh.m_2> onSearch;

    /**
     * Fields are named for their role in the screens, not after the arguments. The second argument
     * becomes onTopicClick, the third onSearch, topicsListOpener becomes onTutorialClick,
     * topicSelectionHandler onTutorialIndexed, inspectionLauncher onItemClick and
     * navigationHandler onPageChanged.
     */
    public NavHostContent(NavHostController navController, vh.l_2 searchQueryHandler, OnTopicSelected onTopicSelected, TopicsListOpener topicsListOpener, f1.x0_2 topics, f1.x0_2 tutorials, f1.x0_2 title, TopicSelectionHandler topicSelectionHandler, TutorialsInspectionLauncher inspectionLauncher, f1.x0_2 tutorial, TutorialsActivity tutorialsActivity, TutorialNavigationHandler navigationHandler, f1.x0_2 selectedTutorial, f1.x0_2 loading) {
        super(3);
        this.navController = navController;
        this.onTopicClick = searchQueryHandler;
        this.onSearch = onTopicSelected;
        this.onTutorialClick = topicsListOpener;
        this.topicsState = topics;
        this.tutorialsState = tutorials;
        this.titleState = title;
        this.onTutorialIndexed = topicSelectionHandler;
        this.onItemClick = inspectionLauncher;
        this.tutorialState = tutorial;
        this.activity = tutorialsActivity;
        this.onPageChanged = navigationHandler;
        this.selectedTutorialState = selectedTutorial;
        this.loadingState = loading;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        PaddingValues it = (PaddingValues) obj;
        f1.g_2 composer = (f1.g_2) obj2;
        int intValue = ((Number) obj3).intValue();
        wh.k_2.f(it, "it");
        int dirty = intValue;
        // When (intValue & 14) is zero, E(it) decides the padding bits, adding 4 if it returns
        // true and 2 otherwise. Nonzero bits are kept as given.
        if ((intValue & 14) == 0) {
            dirty |= composer.E(it) ? 4 : 2;
        }
        // For example, intValue 0 with E false gives dirty 2, and (2 & 91) ^ 18 is 16, so the host
        // is built. With E true, dirty 4 gives 18, so it is built as well. Only when dirty & 91
        // equals 18, as with intValue 18, does p() decide; if p() is true, the else branch calls
        // t() instead.
        if (((dirty & 91) ^ 18) != 0 || !composer.p()) {
            s_2.b(this.navController, "tutorials", l2.s0(r1.f_2.a_2.w, it), null, new NavHostBuilder(this.onTopicClick, this.onSearch, this.onTutorialClick, this.topicsState, this.tutorialsState, this.titleState, this.onTutorialIndexed, this.onItemClick, this.tutorialState, this.activity, this.onPageChanged, this.selectedTutorialState), composer, 8, 8);
            // This is checked after the host call, so showPreview is emitted after the host in the
            // same pass. A false value adds nothing.
            if (this.loadingState.getValue().booleanValue()) {
                ComposablePreview.showPreview(composer, 0);
            }
        } else {
            composer.t();
        }
        return kh.m_2.a;
    }
}
