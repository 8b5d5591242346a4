/*
 * Tracks progress through a quiz session, made of total, completed and mandatory question counts,
 * current and total section, whether time has run out, and the questions of a section. A new state
 * starts with every count at zero and an empty list. copy$default yields an updated state that
 * keeps chosen fields of an existing one, and equality and hashing cover all seven fields.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizQuestionModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuizSessionState {
    public int completedQuestions;
    public int currentSection;
    public int mandatoryQuestions;

    public List<QuizQuestionModel> sectionQuestions;
    public boolean quizTimeFinished;
    public int totalQuestions;
    public int totalSection;

    public QuizSessionState() {
        this(0);
    }

    public QuizSessionState(int i, int i2, int i3, int i4, int i5, boolean z, List<QuizQuestionModel> list) {
        // Only the list is null-checked, and counts are stored as given, with no range check or
        // ordering check between completed and total.
        Intrinsics.checkNotNullParameter(list, "sectionQuestions");
        this.totalQuestions = i;
        this.completedQuestions = i2;
        this.mandatoryQuestions = i3;
        this.currentSection = i4;
        this.totalSection = i5;
        this.quizTimeFinished = z;
        this.sectionQuestions = list;
    }

    public String toString() {
        int i = this.totalQuestions;
        int i2 = this.completedQuestions;
        int i3 = this.mandatoryQuestions;
        int i4 = this.currentSection;
        int i5 = this.totalSection;
        boolean z = this.quizTimeFinished;
        List<QuizQuestionModel> list = this.sectionQuestions;
        // The remaining fields are appended in constructor order to the StringBuilder that
        // f7.g_2.h returns, closing with a parenthesis.
        StringBuilder h = f7.g_2.h("QuizSessionState(totalQuestions=", i, ", completedQuestions=", i2, ", mandatoryQuestions=");
        h.append(i3);
        h.append(", currentSection=");
        h.append(i4);
        h.append(", totalSection=");
        h.append(i5);
        h.append(", quizTimeFinished=");
        h.append(z);
        h.append(", sectionQuestions=");
        h.append(list);
        h.append(")");
        return h.toString();
    }

    public QuizSessionState(int i) {
        // Each call creates its own ArrayList, so default states never share a question list.
        this(0, 0, 0, 0, 0, false, new ArrayList());
    }

    // Each bit of i6 set means the matching field is taken from the given state.
    public static QuizSessionState copy$default(QuizSessionState quizSessionState, int i, int i2, int i3, int i4, int i5, boolean z, List list, int i6) {
        // Bits follow constructor order: 1 totalQuestions, 2 completedQuestions, 4
        // mandatoryQuestions, 8 currentSection, 16 totalSection, 32 quizTimeFinished and 64
        // sectionQuestions. For example, i6 = 125 with i2 = 4 copies the state but sets
        // completedQuestions to 4.
        if ((i6 & 1) != 0) {
            i = quizSessionState.totalQuestions;
        }
        if ((i6 & 2) != 0) {
            i2 = quizSessionState.completedQuestions;
        }
        if ((i6 & 4) != 0) {
            i3 = quizSessionState.mandatoryQuestions;
        }
        if ((i6 & 8) != 0) {
            i4 = quizSessionState.currentSection;
        }
        if ((i6 & 16) != 0) {
            i5 = quizSessionState.totalSection;
        }
        if ((i6 & 32) != 0) {
            z = quizSessionState.quizTimeFinished;
        }
        if ((i6 & 64) != 0) {
            // With bit 64 set the new state holds the same list object as the source, so changes
            // made through either one are seen by both.
            list = quizSessionState.sectionQuestions;
        }
        // The check comes after merging, so a null list is rejected only when bit 64 is clear.
        Intrinsics.checkNotNullParameter(list, "sectionQuestions");
        return new QuizSessionState(i, i2, i3, i4, i5, z, list);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizSessionState)) {
            return false;
        }
        QuizSessionState quizSessionState = (QuizSessionState) obj;
        if (this.totalQuestions != quizSessionState.totalQuestions || this.completedQuestions != quizSessionState.completedQuestions || this.mandatoryQuestions != quizSessionState.mandatoryQuestions || this.currentSection != quizSessionState.currentSection || this.totalSection != quizSessionState.totalSection || this.quizTimeFinished != quizSessionState.quizTimeFinished || !Intrinsics.areEqual(this.sectionQuestions, quizSessionState.sectionQuestions)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Counts 2, 1, 0, 0, 1 with time not finished give 1876834, then 58181854 after *31+0 for
        // the flag, then *31 gives 1803637474, and the empty list's hash 1 brings the total to
        // 1803637475; larger values wrap on int overflow.
        return this.sectionQuestions.hashCode() + ((((((this.totalQuestions * 31 + this.completedQuestions) * 31 + this.mandatoryQuestions) * 31 + this.currentSection) * 31 + this.totalSection) * 31 + (this.quizTimeFinished ? 1 : 0)) * 31);
    }
}
