/*
 * Draws the tutorial detail destination. It reads the tutorial from its state, takes the page
 * count from the view model's selectedTutorial, and passes both, with the view model's
 * selectedIndex and onPageChanged, to TutorialScreens.tutorialScreen.
 */
package in.droom.eco.tutorials;

import f1.i2_2;

import java.util.List;

import app.tutorial.ui.TutorialScreens;

import vh.q_2;

public final class TopicDetailScreenContent extends wh.l_2 implements q_2 {
    public final vh.l_2<Integer, kh.m_2> onPageChanged;

    public final i2_2<TutorialModel> tutorialState;

    public final TutorialsActivity activity;

    public TopicDetailScreenContent(TutorialsActivity tutorialsActivity, vh.l_2<? super Integer, kh.m_2> onPageChanged, i2_2<TutorialModel> tutorial) {
        super(3);
        this.activity = tutorialsActivity;
        this.onPageChanged = (vh.l_2<Integer, kh.m_2>) onPageChanged;
        this.tutorialState = tutorial;
    }

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) obj;
        f1.g_2 composer = (f1.g_2) obj2;
        ((Number) obj3).intValue();
        wh.k_2.f(it, "it");
        TutorialModel tutorialModel = this.tutorialState.getValue();
        TutorialModel selected = (TutorialModel) this.activity.getViewModel().selectedTutorial.getValue();
        // The count is the size of selected.getData(). It is 0 when nothing is selected or the
        // data is null; for example, a selection holding 4 items gives 4.
        List<TutorialModel> data = null;
        if (selected != null) {
            data = selected.getData();
        }
        // selectedIndex is a plain int field, so the value passed is whatever it holds at this
        // moment.
        TutorialScreens.tutorialScreen(tutorialModel, data != null ? data.size() : 0, this.activity.getViewModel().selectedIndex, this.onPageChanged, composer, 8, 0);
        return kh.m_2.a;
    }
}
