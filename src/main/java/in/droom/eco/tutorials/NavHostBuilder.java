/*
 * Builds the graph for the tutorials navigation host. When invoked with a NavGraphBuilder, it
 * pairs each of the routes "tutorials", "tutorials_topics" and "topic_detail" with a content
 * object that captures the callbacks and states that screen needs, and passes each pair to
 * a7.a_2.A. NavHostContent creates a new builder on every pass and hands it to f5.s_2.b, so the
 * captured states are the ones current for that pass.
 */
package in.droom.eco.tutorials;

import aa.l2;

import androidx.navigation.NavGraphBuilder;

import f1.i2_2;

import app.inspection.DemoOrderType;

import java.util.List;

import vh.p_2;

public final class NavHostBuilder extends wh.l_2 implements vh.l_2 {
    public final i2_2<TutorialModel> selectedTutorialState;
    public final vh.l_2<TutorialModel, kh.m_2> onTutorialClick;
    public final i2_2<TutorialModel> tutorialState;
    public final p_2<TutorialModel, Integer, kh.m_2> onTutorialIndexed;
    public final i2_2<List<String>> topicsState;

    public final i2_2<String> titleState;
    public final vh.l_2<String, kh.m_2> onTopicClick;
    public final vh.l_2<String, kh.m_2> onSearch;
    public final vh.l_2<DemoOrderType, kh.m_2> onItemClick;
    public final vh.l_2<Integer, kh.m_2> onPageChanged;
    public final i2_2<List<TutorialModel>> tutorialsState;
    public final TutorialsActivity activity;

    /**
     * Wildcard-typed parameters are narrowed with unchecked casts, which Java does not verify at
     * run time. A wrongly typed argument therefore only surfaces when a screen reads it.
     */
    public NavHostBuilder(vh.l_2<? super String, kh.m_2> onTopicClick, vh.l_2<? super String, kh.m_2> onSearch, vh.l_2<? super TutorialModel, kh.m_2> onTutorialClick, i2_2<? extends List<String>> topics, i2_2<? extends List<TutorialModel>> tutorials, i2_2<String> title, p_2<? super TutorialModel, ? super Integer, kh.m_2> onTutorialIndexed, vh.l_2<? super DemoOrderType, kh.m_2> onItemClick, i2_2<TutorialModel> tutorial, TutorialsActivity tutorialsActivity, vh.l_2<? super Integer, kh.m_2> onPageChanged, i2_2<TutorialModel> selectedTutorial) {
        super(1);
        this.onTopicClick = (vh.l_2<String, kh.m_2>) onTopicClick;
        this.onSearch = (vh.l_2<String, kh.m_2>) onSearch;
        this.onTutorialClick = (vh.l_2<TutorialModel, kh.m_2>) onTutorialClick;
        this.topicsState = (i2_2<List<String>>) (i2_2) topics;
        this.tutorialsState = (i2_2<List<TutorialModel>>) (i2_2) tutorials;
        this.titleState = title;
        this.onTutorialIndexed = (p_2<TutorialModel, Integer, kh.m_2>) onTutorialIndexed;
        this.onItemClick = (vh.l_2<DemoOrderType, kh.m_2>) onItemClick;
        this.tutorialState = tutorial;
        this.activity = tutorialsActivity;
        this.onPageChanged = (vh.l_2<Integer, kh.m_2>) onPageChanged;
        this.selectedTutorialState = selectedTutorial;
    }

    @Override
    public final Object B(Object obj) {
        NavGraphBuilder NavHost = (NavGraphBuilder) obj;
        wh.k_2.f(NavHost, "$this$NavHost");
        a7.a_2.A(NavHost, "tutorials", l2.I(306026071, new TutorialsScreenContent(this.onTopicClick, this.onSearch, this.onTutorialClick, this.topicsState, this.tutorialsState, this.titleState), true));
        // The topics screen reuses the same onTopicClick as the list screen and reads
        // tutorialState.
        a7.a_2.A(NavHost, "tutorials_topics", l2.I(-557452480, new TopicsScreenContent(this.onTopicClick, this.onTutorialIndexed, this.onItemClick, this.tutorialState), true));
        // The activity itself is passed here because TopicDetailScreenContent reads the view
        // model's selectedTutorial and selectedIndex directly, not through captured states.
        a7.a_2.A(NavHost, "topic_detail", l2.I(788301727, new TopicDetailScreenContent(this.activity, this.onPageChanged, this.selectedTutorialState), true));
        return kh.m_2.a;
    }
}
