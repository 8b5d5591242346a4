/*
 * Draws the destination registered as "tutorials_topics". Each run reads the current tutorial from
 * its state and hands it, with the topic-click, indexed-tutorial and item-click callbacks, to
 * TopicScreenKt.TopicScreen. The third argument is converted to int and discarded.
 */
package in.droom.eco.tutorials;

import f1.i2_2;

import app.inspection.DemoOrderType;

import app.tutorial.ui.TopicScreenKt;

import vh.p_2;
import vh.q_2;

public final class TopicsScreenContent extends wh.l_2 implements q_2 {
    public final p_2<TutorialModel, Integer, kh.m_2> onTutorialIndexed;
    public final vh.l_2<DemoOrderType, kh.m_2> onItemClick;
    public final vh.l_2<String, kh.m_2> onTopicClick;

    public final i2_2<TutorialModel> tutorialState;

    public TopicsScreenContent(vh.l_2<? super String, kh.m_2> onTopicClick, p_2<? super TutorialModel, ? super Integer, kh.m_2> onTutorialIndexed, vh.l_2<? super DemoOrderType, kh.m_2> onItemClick, i2_2<TutorialModel> tutorial) {
        super(3);
        this.onTopicClick = (vh.l_2<String, kh.m_2>) onTopicClick;
        this.onTutorialIndexed = (p_2<TutorialModel, Integer, kh.m_2>) onTutorialIndexed;
        this.onItemClick = (vh.l_2<DemoOrderType, kh.m_2>) onItemClick;
        this.tutorialState = tutorial;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) obj;
        f1.g_2 composer = (f1.g_2) obj2;
        ((Number) obj3).intValue();
        wh.k_2.f(it, "it");
        // Reading tutorialState inside z means each run passes the latest value. The three
        // callbacks go through unchanged.
        TopicScreenKt.TopicScreen(this.tutorialState.getValue(), this.onTopicClick, this.onTutorialIndexed, this.onItemClick, composer, 8);
        return kh.m_2.a;
    }
}
