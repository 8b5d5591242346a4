/*
 * Starts the quiz at one row position by passing the adapter's title and that quiz to the
 * adapter's AnimationHost.
 */
package app.adapters;

import android.view.View;

public final class QuizStartClickListener implements View.OnClickListener {
    public final QuizSelectionAdapter adapter;
    public final int position;

    public QuizStartClickListener(QuizSelectionAdapter quizSelectionAdapter, int position) {
        this.adapter = quizSelectionAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        QuizSelectionAdapter adapter = this.adapter;
        // The position is fixed when the row is bound, so it indexes quizzes as they were at that
        // bind.
        adapter.host.onStartQuiz(adapter.title, adapter.quizzes.get(this.position));
    }
}
