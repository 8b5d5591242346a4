/*
 * Keeps a multiple-choice quiz answer in step with one option checkbox. The checkbox tag holds the
 * option id as a string. Checking the box adds that id to the question's answer list and
 * unchecking it removes the id. After either change, the adapter's fragment listener is notified
 * when one is set.
 */
package app.adapters;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import in.droom.eco.model.QuizQuestionEntity;

import quiz.VelocityFragment;

import java.util.ArrayList;
import java.util.Arrays;

public final class QuizCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final QuizQuestionAdapter adapter;
    public final CheckBox box;
    public final QuizQuestionEntity question;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String data = (String) this.box.getTag();
        if (isChecked) {
            // A null answer list is replaced by a new mutable list that holds this id. An id that
            // is already present is not added again, so the list never holds duplicates.
            if (this.question.getAns() == null) {
                ArrayList arrayList = new ArrayList(Arrays.asList(data));
                this.question.setAns(arrayList);
            } else if (!this.question.getAns().contains(data)) this.question.getAns().add(data);
        } else if (this.question.getAns() != null) this.question.getAns().remove(data);
        VelocityFragment velocityFragment = this.adapter.listener;
        if (velocityFragment != null) velocityFragment.ensureContextWrapper();
    }

    public QuizCheckListener(QuizQuestionAdapter quizQuestionAdapter, CheckBox checkBox, QuizQuestionEntity quizQuestionEntity) {
        this.adapter = quizQuestionAdapter;
        this.box = checkBox;
        this.question = quizQuestionEntity;
    }
}
