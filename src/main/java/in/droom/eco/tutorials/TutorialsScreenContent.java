/*
 * Draws the tutorials list destination registered as "tutorials". On each run it reads the topics,
 * tutorials and title states and passes their values, with the topic-click, search and
 * tutorial-click callbacks, to TutorialsScreenKt.TutorialsContent. Because values are read at call
 * time, the screen gets whatever the states hold when z runs.
 */
package in.droom.eco.tutorials;

import f1.i2_2;

import java.util.List;

import app.tutorial.ui.TutorialsScreenKt;

import vh.q_2;

public final class TutorialsScreenContent extends wh.l_2 implements q_2 {
    public final vh.l_2<TutorialModel, kh.m_2> onTutorialClick;
    public final i2_2<List<String>> topicsState;

    public final i2_2<String> titleState;
    public final vh.l_2<String, kh.m_2> onSearch;
    public final vh.l_2<String, kh.m_2> onTopicClick;
    public final i2_2<List<TutorialModel>> tutorialsState;

    /**
     * Wildcard parameters are narrowed with unchecked casts, which Java does not verify at run
     * time.
     */
    public TutorialsScreenContent(vh.l_2<? super String, kh.m_2> onTopicClick, vh.l_2<? super String, kh.m_2> onSearch, vh.l_2<? super TutorialModel, kh.m_2> onTutorialClick, i2_2<? extends List<String>> topics, i2_2<? extends List<TutorialModel>> tutorials, i2_2<String> title) {
        super(3);
        this.onTopicClick = (vh.l_2<String, kh.m_2>) onTopicClick;
        this.onSearch = (vh.l_2<String, kh.m_2>) onSearch;
        this.onTutorialClick = (vh.l_2<TutorialModel, kh.m_2>) onTutorialClick;
        this.topicsState = (i2_2<List<String>>) (i2_2) topics;
        this.tutorialsState = (i2_2<List<TutorialModel>>) (i2_2) tutorials;
        this.titleState = title;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) obj;
        f1.g_2 composer = (f1.g_2) obj2;
        ((Number) obj3).intValue();
        wh.k_2.f(it, "it");
        // Arguments go in this order: topics, tutorials, title, then onTopicClick, onSearch and
        // onTutorialClick. Swapping the two String callbacks would still compile.
        TutorialsScreenKt.TutorialsContent(this.topicsState.getValue(), this.tutorialsState.getValue(), this.titleState.getValue(), this.onTopicClick, this.onSearch, this.onTutorialClick, composer, 72);
        return kh.m_2.a;
    }
}
