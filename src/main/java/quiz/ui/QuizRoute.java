/*
 * Route strings for the quiz screens, each fixed by one singleton subclass: service_quiz,
 * quiz_result, quiz_detail, quiz_session and quiz_answers.
 */
package quiz.ui;

public abstract class QuizRoute {
    /**
     * Set only by a subclass constructor, so every instance of a given subclass carries the same
     * string.
     */
    public final String route;

    /**
     * Takes the string as given, with no null or format check.
     */
    public QuizRoute(String str) {
        this.route = str;
    }

    public static final class ServiceQuizRoute extends QuizRoute {
        public static final ServiceQuizRoute INSTANCE = new ServiceQuizRoute();

        public ServiceQuizRoute() {
            super("service_quiz");
        }
    }

    public static final class QuizResultRoute extends QuizRoute {
        public static final QuizResultRoute INSTANCE = new QuizResultRoute();

        public QuizResultRoute() {
            super("quiz_result");
        }
    }

    public static final class QuizDetailRoute extends QuizRoute {
        public static final QuizDetailRoute INSTANCE = new QuizDetailRoute();

        public QuizDetailRoute() {
            super("quiz_detail");
        }
    }

    public static final class QuizSessionRoute extends QuizRoute {
        public static final QuizSessionRoute INSTANCE = new QuizSessionRoute();

        public QuizSessionRoute() {
            super("quiz_session");
        }
    }

    public static final class QuizAnswersRoute extends QuizRoute {
        public static final QuizAnswersRoute INSTANCE = new QuizAnswersRoute();

        public QuizAnswersRoute() {
            super("quiz_answers");
        }
    }
}
