/*
 * Re-applies a question's hide rule. For each option that has target ids and whose label matches
 * the question's current answer, it asks the adapter to hide those targets, passing the question
 * id and the animate flag.
 */
package app.adapters;

import android.text.TextUtils;

import in.droom.eco.model.InspectionMetaScreenQuestionOptionEntity;
import in.droom.eco.model.InspectionQuestionContainer;

import java.util.ArrayList;

public final class HideTargetsCopyTask implements Runnable {
    public final InspectionQuestionContainer question;
    public final InspectionQuestionAdapter fragment;
    public final boolean animate;

    public HideTargetsCopyTask(InspectionQuestionContainer c, InspectionQuestionAdapter fragment, boolean animate) {
        this.question = c;
        this.fragment = fragment;
        this.animate = animate;
    }

    @Override
    public void run() {
        InspectionQuestionContainer inspectionQuestionContainer = this.question;
        InspectionQuestionAdapter inspectionQuestionAdapter = this.fragment;
        boolean animate = this.animate;
        // A question with no options does nothing.
        if (inspectionQuestionContainer.getMetaQues().getOptions() != null) {
            for (InspectionMetaScreenQuestionOptionEntity option : inspectionQuestionContainer.getMetaQues().getOptions()) {
                if (option.getTarget_ids() != null) {
                    String answer = inspectionQuestionContainer.getDataQues().getAnswer();
                    String label = option.getLabel();
                    // TextUtils.equals treats two nulls as equal, so a null answer matches an
                    // option whose label is also null. The answer is read again for every option.
                    if (TextUtils.equals(answer, label)) {
                        ArrayList<String> targets = option.getTarget_ids();
                        String question_id = inspectionQuestionContainer.getMetaQues().getQuestion_id();
                        // Every matching option applies its own target list in turn, so duplicate
                        // labels each hide their own targets.
                        InspectionQuestionAdapter.applyRuleNoPosition(inspectionQuestionAdapter, "hide", targets, question_id, animate);
                    }
                }
            }
        }
    }
}
