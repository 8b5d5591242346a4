/*
 * Callback from the quiz selection list to its hosting screen. onStartQuiz defaults to
 * onQuizEntitySelected, so a host implements only that one method unless its start button must act
 * differently.
 */
package callbacks;

import in.droom.eco.model.QuizEntity;

/**
 * The screen that hosts the quiz selection list: it is told which quiz the technician chose to
 * start, with the id of the service the list is showing.
 */
public interface AnimationHost {
    void onQuizEntitySelected(String serviceId, QuizEntity quizEntity);

    /** The start button's call (QuizStartClickListener): the same as choosing the quiz. */
    default void onStartQuiz(String serviceId, QuizEntity quizEntity) {
        onQuizEntitySelected(serviceId, quizEntity);
    }
}
