/*
 * Toggles which quiz is expanded in a QuizSelectionAdapter. Clicking an unselected quiz selects it
 * and clears every other quiz, while clicking the selected quiz deselects it. The adapter then
 * rebinds all rows so their detail panels expand or collapse.
 */
package app.adapters;

import android.view.View;

import in.droom.eco.model.QuizEntity;

import java.util.Iterator;

public final class QuizSelectClickListener implements View.OnClickListener {
    public final QuizSelectionAdapter adapter;
    public final QuizEntity quiz;

    public QuizSelectClickListener(QuizSelectionAdapter quizSelectionAdapter, QuizEntity quizEntity) {
        this.adapter = quizSelectionAdapter;
        this.quiz = quizEntity;
    }

    @Override
    public void onClick(View view) {
        QuizSelectionAdapter quizSelectionAdapter = this.adapter;
        QuizEntity quizEntity = this.quiz;
        quizSelectionAdapter.getClass();
        if (!quizEntity.isSelected()) {
            Iterator<QuizEntity> quizIterator = quizSelectionAdapter.quizzes.iterator();
            while (quizIterator.hasNext()) {
                QuizEntity next = quizIterator.next();
                // Compared by identity, so only this exact entity becomes selected, even if
                // another entity is equal to it.
                if (next != quizEntity) {
                    next.setSelected(false);
                } else {
                    next.setSelected(true);
                }
            }
        } else {
            quizEntity.setSelected(false);
        }
        // Rebinding is what triggers the expand and collapse calls in onBindViewHolder.
        quizSelectionAdapter.notifyDataSetChanged();
    }
}
