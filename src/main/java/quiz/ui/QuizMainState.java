/*
 * Holds the quiz screen's state, covering loading and error status, header text, timer settings,
 * the selected service position, submission status, quiz brief and detail lists and attempt data.
 * The no-argument constructor goes through a bit-mask constructor that fills defaults, and
 * copy$default makes a new state that keeps chosen fields of an existing one, so an update can
 * replace just a few fields. On every construction path the header, both lists and the attempt
 * data are null-checked, while errorMessage may stay null. Every field takes part in equals and
 * hashCode.
 */
package quiz.ui;

import in.droom.eco.quiz.QuizAttemptDataModel;
import in.droom.eco.quiz.QuizBriefModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuizMainState {

    /**
     * Fields are public and mutable and all feed hashCode, so an instance changed while held in a
     * hash-based collection sits under its old hash.
     */
    public String headerText;
    public long maxAllowedTime;
    public boolean isLoading;
    public int selectedServicePosition;
    public boolean showTimer;
    public boolean isQuizSubmitted;
    public long remainingTime;

    public List<QuizBriefModel> quizBriefList;
    public String errorMessage;

    public QuizAttemptDataModel attemptsData;

    public List<QuizDetailModel> quizDetailsList;

    public QuizMainState() {
        // 2047 sets all eleven low bits, so every default the bit-mask constructor knows is
        // applied, and bit 4 turns the null header argument into an empty string.
        this(null, 2047);
    }

    public QuizMainState(boolean z, String str, String str2, boolean z2, long j, int i, boolean z3, long j2, List<QuizBriefModel> list, QuizAttemptDataModel quizAttemptDataModel, List<QuizDetailModel> list2) {
        // errorMessage is the only reference parameter allowed to be null.
        Intrinsics.checkNotNullParameter(str2, "headerText");
        Intrinsics.checkNotNullParameter(list, "quizBriefList");
        Intrinsics.checkNotNullParameter(quizAttemptDataModel, "attemptsData");
        Intrinsics.checkNotNullParameter(list2, "quizDetailsList");
        this.isLoading = z;
        this.errorMessage = str;
        this.headerText = str2;
        this.showTimer = z2;
        this.maxAllowedTime = j;
        this.selectedServicePosition = i;
        this.isQuizSubmitted = z3;
        this.remainingTime = j2;
        this.quizBriefList = list;
        this.attemptsData = quizAttemptDataModel;
        this.quizDetailsList = list2;
    }

    public String toString() {
        boolean z = this.isLoading;
        String str = this.errorMessage;
        String str2 = this.headerText;
        boolean z2 = this.showTimer;
        long j = this.maxAllowedTime;
        int i = this.selectedServicePosition;
        boolean z3 = this.isQuizSubmitted;
        long j2 = this.remainingTime;
        List<QuizBriefModel> list = this.quizBriefList;
        QuizAttemptDataModel quizAttemptDataModel = this.attemptsData;
        List<QuizDetailModel> list2 = this.quizDetailsList;
        return "QuizMainState(isLoading=" + z + ", errorMessage=" + str + ", headerText=" + str2 + ", showTimer=" + z2
                + ", maxAllowedTime=" + j + ", selectedServicePosition=" + i + ", isQuizSubmitted=" + z3
                + ", remainingTime=" + j2 + ", quizBriefList=" + list + ", attemptsData=" + quizAttemptDataModel
                + ", quizDetailsList=" + list2 + ")";
    }

    // Bits of i select which fields get their default value.
    public QuizMainState(String str, int i) {
        // Only bits 4, 256, 512 and 1024 are read, and the remaining fields are fixed at false,
        // zero or null. If 256, 512 or 1024 is clear, null goes on to the main constructor, which
        // then throws. With 2047 the result is an empty header, a new ArrayList, a new
        // QuizAttemptDataModel and lh.u_2.w as the details list.
        this(false, null, (i & 4) != 0 ? "" : str, false, 0, 0, false, 0, (i & 256) != 0 ? new ArrayList() : null, (i & 512) != 0 ? new QuizAttemptDataModel() : null, (i & 1024) != 0 ? lh.u_2.w : null);
    }

    // Each bit of i2 set means the matching field is taken from the given state.
    public static QuizMainState copy$default(QuizMainState quizMainState, boolean z, String str, String str2, boolean z2, long j, int i, boolean z3, long j2, List list, QuizAttemptDataModel quizAttemptDataModel, ArrayList list2, int i2) {
        // Bits follow constructor order: 1 isLoading, 2 errorMessage, 4 headerText, 8 showTimer,
        // 16 maxAllowedTime, 32 selectedServicePosition, 64 isQuizSubmitted, 128 remainingTime,
        // 256 quizBriefList, 512 attemptsData and 1024 quizDetailsList. For example, i2 = 2046
        // with z = true copies everything except isLoading, which becomes true.
        boolean z5 = (i2 & 1) != 0 ? quizMainState.isLoading : z;
        String str3 = (i2 & 2) != 0 ? quizMainState.errorMessage : str;
        String str4 = (i2 & 4) != 0 ? quizMainState.headerText : str2;
        boolean z4 = (i2 & 8) != 0 ? quizMainState.showTimer : z2;
        long j3 = (i2 & 16) != 0 ? quizMainState.maxAllowedTime : j;
        int i3 = (i2 & 32) != 0 ? quizMainState.selectedServicePosition : i;
        boolean z6 = (i2 & 64) != 0 ? quizMainState.isQuizSubmitted : z3;
        long j4 = (i2 & 128) != 0 ? quizMainState.remainingTime : j2;
        List list3 = (i2 & 256) != 0 ? quizMainState.quizBriefList : list;
        QuizAttemptDataModel quizAttemptDataModel2 = (i2 & 512) != 0 ? quizMainState.attemptsData : quizAttemptDataModel;
        // When bit 1024 or 256 is set, the new state shares the same list object as the source
        // rather than a copy.
        List list4 = (i2 & 1024) != 0 ? quizMainState.quizDetailsList : list2;
        // The checks run after merging, so a null argument for a field whose bit is set is
        // ignored, while a null for a clear-bit reference field throws.
        Intrinsics.checkNotNullParameter(str4, "headerText");
        Intrinsics.checkNotNullParameter(list3, "quizBriefList");
        Intrinsics.checkNotNullParameter(quizAttemptDataModel2, "attemptsData");
        Intrinsics.checkNotNullParameter(list4, "quizDetailsList");
        return new QuizMainState(z5, str3, str4, z4, j3, i3, z6, j4, list3, quizAttemptDataModel2, list4);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizMainState)) {
            return false;
        }
        QuizMainState quizMainState = (QuizMainState) obj;
        // Lists compare by List.equals, so states whose lists hold equal elements in the same
        // order are equal even when the list objects differ.
        if (this.isLoading != quizMainState.isLoading || !Intrinsics.areEqual(this.errorMessage, quizMainState.errorMessage) || !Intrinsics.areEqual(this.headerText, quizMainState.headerText) || this.showTimer != quizMainState.showTimer || this.maxAllowedTime != quizMainState.maxAllowedTime || this.selectedServicePosition != quizMainState.selectedServicePosition || this.isQuizSubmitted != quizMainState.isQuizSubmitted || this.remainingTime != quizMainState.remainingTime || !Intrinsics.areEqual(this.quizBriefList, quizMainState.quizBriefList) || !Intrinsics.areEqual(this.attemptsData, quizMainState.attemptsData) || !Intrinsics.areEqual(this.quizDetailsList, quizMainState.quizDetailsList)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = 0;
        // Folds fields in constructor order with multiplier 31: a boolean counts as 1 or 0 and a
        // null errorMessage counts as 0.
        int i2 = (this.isLoading ? 1 : 0) * 31;
        String str = this.errorMessage;
        if (str != null) {
            i = str.hashCode();
        }
        int i3 = (androidx.fragment.app.a_2.b(this.headerText, (i2 + i) * 31, 31) + (this.showTimer ? 1 : 0)) * 31;
        long j = this.maxAllowedTime;
        // Each long is reduced to an int as (int)(v ^ (v >>> 32)) before folding, so its high and
        // low halves both affect the hash.
        int i4 = ((i3 + (int) (j ^ (j >>> 32))) * 31 + this.selectedServicePosition) * 31;
        int i5 = (i4 + (this.isQuizSubmitted ? 1 : 0)) * 31;
        long j2 = this.remainingTime;
        // The brief list, attempts data and details list are added last, each after a multiply by
        // 31, and any int overflow simply wraps.
        return this.quizDetailsList.hashCode() + ((this.attemptsData.hashCode() + ((this.quizBriefList.hashCode() + (i5 + (int) (j2 ^ (j2 >>> 32))) * 31) * 31)) * 31);
    }
}
