/*
 * Single-method callback that runs an action against a QuizSessionActivity.
 */
package app.dispatch;

import in.droom.eco.activity.QuizSessionActivity;

public interface QuizSessionAction {
    void invoke(QuizSessionActivity quizSessionActivity);
}
