package quiz;

import in.droom.eco.fragment.quiz.QuizResultFragment;

/**
 * To inject the fragment
 *
 */
public interface QuizResultInjector {
    /**
     * Called once per fragment instance from its attach callbacks.
     */
    void injectQuizResultFragment(QuizResultFragment fragment);
}
