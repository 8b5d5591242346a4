/*
 * Handles a topic picked by name. It first stores the name in the view model's selectedTopic, then
 * replaces the topics flow with that topic's list from tutorialsByTopic.
 */
package in.droom.eco.tutorials;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.List;

import lh.u_2;

public final class OnTopicSelected extends wh.l_2 implements vh.l_2 {
    public final TutorialsActivity activity;

    public OnTopicSelected(TutorialsActivity tutorialsActivity) {
        super(1);
        this.activity = tutorialsActivity;
    }

    @Override
    public final Object B(Object obj) {
        String topic = (String) obj;
        wh.k_2.f(topic, "it");
        TutorialsViewModel model = this.activity.getViewModel();
        model.selectedTopic.setValue(topic);
        MutableStateFlow topics = model.topics;
        List<TutorialModel> list = model.tutorialsByTopic.get(topic);
        // HashMap.get returns null both for a missing key and for a key mapped to null. Either
        // case sets the fallback lh.u_2.w.
        topics.setValue(list == null ? u_2.w : list);
        return kh.m_2.a;
    }
}
