/*
 * Holds one quiz section's summary, made of its name, mandatory and total question counts and a
 * float weightage, with value-based equality, hashing and a readable toString.
 */
package quiz.ui;

import kotlin.jvm.internal.Intrinsics;

public final class QuizDetailModel {

    public final String sectionName;
    public final int mandatoryQuestions;
    public final int totalQuestions;
    public final float weightage;

    public QuizDetailModel(String str, int i, int i2, float f) {
        // A null name throws here, so every instance has a non-null sectionName, and hashCode can
        // call it without a null check.
        Intrinsics.checkNotNullParameter(str, "sectionName");
        this.sectionName = str;
        this.mandatoryQuestions = i;
        this.totalQuestions = i2;
        this.weightage = f;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizDetailModel)) {
            return false;
        }
        QuizDetailModel quizDetailModel = (QuizDetailModel) obj;
        // Weightage is compared as boxed Floats, so Float.equals rules apply: NaN equals NaN,
        // while 0.0f and -0.0f are unequal.
        if (!Intrinsics.areEqual(this.sectionName, quizDetailModel.sectionName) || this.mandatoryQuestions != quizDetailModel.mandatoryQuestions || this.totalQuestions != quizDetailModel.totalQuestions || !Intrinsics.areEqual(Float.valueOf(this.weightage), Float.valueOf(quizDetailModel.weightage))) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields with multiplier 31. For example, name hash 0, counts 2 and 5 and
        // weightage 0.0f give ((0*31+2)*31+5)*31 + 0 = 2077.
        return Float.floatToIntBits(this.weightage) + ((this.sectionName.hashCode() * 31 + this.mandatoryQuestions) * 31 + this.totalQuestions) * 31;
    }

    public String toString() {
        String str = this.sectionName;
        int i = this.mandatoryQuestions;
        int i2 = this.totalQuestions;
        float f = this.weightage;
        return "QuizDetailModel(sectionName=" + str + ", mandatoryQuestions=" + i + ", totalQuestions=" + i2 + ", weightage=" + f + ")";
    }
}
