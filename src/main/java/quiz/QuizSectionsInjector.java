package quiz;

import in.droom.eco.fragment.quiz.QuizSectionsFragment;

/**
 * To inject the fragment
 *
 */
public interface QuizSectionsInjector {

    /**
     * Called once per fragment instance from its attach callbacks.
     */
    void injectQuizSectionsFragment(QuizSectionsFragment fragment);

}
