/*
 * Stores a single-choice quiz selection. When a radio button in the group is selected, its tag,
 * which holds the option id, replaces the question's answer list. The adapter's fragment listener
 * is then notified when one is set.
 */
package app.adapters;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import in.droom.eco.model.QuizQuestionEntity;

import quiz.VelocityFragment;

import java.util.ArrayList;
import java.util.Arrays;

public final class QuizRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final QuizQuestionAdapter adapter;
    public final RadioGroup group;
    public final QuizQuestionEntity question;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        RadioButton rb = (RadioButton) this.group.findViewById(checkedId);
        // The selection is ignored when no button matches the id or the id is -1, which RadioGroup
        // reports when its check is cleared.
        if (rb != null && checkedId > -1) {
            String data = (String) rb.getTag();
            QuizQuestionEntity quizQuestionEntity = this.question;
            if (quizQuestionEntity.getAns() == null) {
                ArrayList arrayList = new ArrayList(Arrays.asList(data));
                quizQuestionEntity.setAns(arrayList);
            } else {
                // The list is cleared before the add, so it always holds exactly the one current
                // choice. For example, ["3"] becomes ["5"] when option 5 is picked.
                quizQuestionEntity.getAns().clear();
                quizQuestionEntity.getAns().add(data);
            }
            VelocityFragment velocityFragment = adapter.listener;
            if (velocityFragment != null) velocityFragment.ensureContextWrapper();
        }
    }

    public QuizRadioListener(QuizQuestionAdapter quizQuestionAdapter, RadioGroup radioGroup, QuizQuestionEntity quizQuestionEntity) {
        this.adapter = quizQuestionAdapter;
        this.group = radioGroup;
        this.question = quizQuestionEntity;
    }
}
