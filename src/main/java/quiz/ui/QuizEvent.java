/*
 * Defines the events the quiz UI can raise, each a nested subclass of one abstract type. Events
 * with no data exist as one shared INSTANCE each and have no equals override, so they compare by
 * identity. Events that carry data, such as an option, question id, quiz, route, position or
 * result state, define value-based equals, hashCode and toString over exactly those fields.
 * Because of this, two separately built data events with equal fields are interchangeable as map
 * keys or in equality checks.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizQuestionOption;
import in.droom.eco.quiz.QuizServiceDataModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class QuizEvent {

    /**
     * Carries the option picked or unpicked, the id of its question and two flags, and all four
     * take part in equality.
     */
    public static final class AnswerChanged extends QuizEvent {
        public final QuizQuestionOption answer;

        public final boolean isMultiSelect;
        public final boolean isSelected;

        public final String questionId;

        public AnswerChanged(QuizQuestionOption quizQuestionOption, String str, boolean z, boolean z2) {
            super();
            // A null answer or question id throws at construction, so hashCode can call
            // answer.hashCode() directly.
            Intrinsics.checkNotNullParameter(quizQuestionOption, "answer");
            Intrinsics.checkNotNullParameter(str, "questionId");
            this.answer = quizQuestionOption;
            this.questionId = str;
            this.isMultiSelect = z;
            this.isSelected = z2;
        }

        public int hashCode() {
            // The answer's hash times 31 and the question id go to a_2.b, then the multi-select
            // flag and the selected flag are each added as 0 or 1, with a multiply by 31 between
            // them.
            return (this.isSelected ? 1 : 0) + ((androidx.fragment.app.a_2.b(this.questionId, this.answer.hashCode() * 31, 31) + (this.isMultiSelect ? 1 : 0)) * 31);
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AnswerChanged)) {
                return false;
            }
            AnswerChanged answerChanged = (AnswerChanged) obj;
            // All four fields must match: the option and id through equals, the two flags
            // directly.
            if (!Intrinsics.areEqual(this.answer, answerChanged.answer) || !Intrinsics.areEqual(this.questionId, answerChanged.questionId) || this.isMultiSelect != answerChanged.isMultiSelect || this.isSelected != answerChanged.isSelected) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "AnswerChanged(answer=" + this.answer + ", questionId=" + this.questionId + ", isMultiSelect=" + this.isMultiSelect + ", isSelected=" + this.isSelected + ")";
        }
    }

    /**
     * There is no equals override, so code must compare against INSTANCE, because a newly
     * constructed DismissQuiz would not equal it.
     */
    public static final class DismissQuiz extends QuizEvent {

        public static final DismissQuiz INSTANCE = new DismissQuiz();
    }

    /**
     * Wraps a single quiz, and equality and hashing delegate entirely to that
     * QuizServiceDataModel.
     */
    public static final class GetQuizAttempts extends QuizEvent {

        public final QuizServiceDataModel quiz;

        public GetQuizAttempts(QuizServiceDataModel quizServiceDataModel) {
            super();
            // Rejecting null here is what lets hashCode and toString use quiz without checks.
            Intrinsics.checkNotNullParameter(quizServiceDataModel, "quiz");
            this.quiz = quizServiceDataModel;
        }

        public int hashCode() {
            return this.quiz.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GetQuizAttempts)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.quiz, ((GetQuizAttempts) obj).quiz)) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "GetQuizAttempts(quiz=" + this.quiz + ")";
        }
    }

    public static final class NextQuestion extends QuizEvent {

        public static final NextQuestion INSTANCE = new NextQuestion();
    }

    /**
     * Carries the route the back press happened on, compared by the route's own equals.
     */
    public static final class OnBackPressed extends QuizEvent {

        public final QuizRoute screen;

        public OnBackPressed(QuizRoute quizRoute) {
            this.screen = quizRoute;
        }

        /**
         * screen.hashCode() is called directly and the constructor does not check for null, so
         * callers must pass a non-null route.
         */
        public int hashCode() {
            return this.screen.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnBackPressed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.screen, ((OnBackPressed) obj).screen)) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "OnBackPressed(screen=" + this.screen + ")";
        }
    }

    public static final class PreviousQuestion extends QuizEvent {

        public static final PreviousQuestion INSTANCE = new PreviousQuestion();
    }

    public static final class RefreshQuiz extends QuizEvent {

        public static final RefreshQuiz INSTANCE = new RefreshQuiz();
    }

    public static final class ResumeQuiz extends QuizEvent {

        public static final ResumeQuiz INSTANCE = new ResumeQuiz();
    }

    public static final class RetryQuiz extends QuizEvent {

        public static final RetryQuiz INSTANCE = new RetryQuiz();
    }

    /**
     * Carries the newly chosen service position as a plain int.
     */
    public static final class ServicePositionChanged extends QuizEvent {
        public final int position;

        public ServicePositionChanged(int i) {
            this.position = i;
        }

        public int hashCode() {
            // The position itself is the hash, so position 3 hashes to 3 and two events for 3 are
            // equal.
            return this.position;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ServicePositionChanged)) {
                return false;
            }
            if (this.position != ((ServicePositionChanged) obj).position) {
                return false;
            }
            return true;
        }

        public String toString() {
            return androidx.fragment.app.a_2.c("ServicePositionChanged(position=", this.position, ")");
        }
    }

    public static final class StartQuiz extends QuizEvent {

        public static final StartQuiz INSTANCE = new StartQuiz();
    }

    public static final class SubmitQuiz extends QuizEvent {

        public static final SubmitQuiz INSTANCE = new SubmitQuiz();
    }

    /**
     * Wraps a ResultState held as action, which must be non-null; equality and hashing defer to
     * that ResultState.
     */
    public static final class UpdateSectionQuestion extends QuizEvent {

        public final ResultState action;

        public UpdateSectionQuestion(ResultState resultState) {
            super();
            Intrinsics.checkNotNullParameter(resultState, "action");
            this.action = resultState;
        }

        public int hashCode() {
            return this.action.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UpdateSectionQuestion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.action, ((UpdateSectionQuestion) obj).action)) {
                return false;
            }
            return true;
        }

        public String toString() {
            return "UpdateSectionQuestion(action=" + this.action + ")";
        }
    }
}
