/*
 * One void method taking the fragment to fill; each instance must be passed in separately.
 */
package quiz;

import in.droom.eco.fragment.quiz.QuizSelectionFragment;

/**
 * Injects a QuizSelectionFragment's fields once it is attached (QuizSelectionFragmentBase calls it).
 */
public interface QuizSelectionInjector {
    void injectQuizSelectionFragment(QuizSelectionFragment fragment);
}
