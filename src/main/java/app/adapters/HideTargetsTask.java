/*
 * Hides the targets linked to whichever options of a question match its stored answer. It walks
 * the meta question's option list, compares each label with the data question's answer, and hands
 * matching target ids to the adapter's static applyRuleNoPosition with the action "hide".
 */
package app.adapters;

import android.text.TextUtils;

import in.droom.eco.model.InspectionMetaScreenQuestionOptionEntity;
import in.droom.eco.model.InspectionQuestionContainer;

import java.util.ArrayList;

public final class HideTargetsTask implements Runnable {
    public final InspectionQuestionContainer question;
    public final InspectionQuestionAdapter fragment;
    public final boolean animate;

    public HideTargetsTask(InspectionQuestionContainer inspectionQuestionContainer, InspectionQuestionAdapter inspectionQuestionAdapter, boolean animate) {
        this.question = inspectionQuestionContainer;
        this.fragment = inspectionQuestionAdapter;
        this.animate = animate;
    }

    @Override
    public void run() {
        InspectionQuestionContainer inspectionQuestionContainer = this.question;
        InspectionQuestionAdapter inspectionQuestionAdapter = this.fragment;
        boolean animate = this.animate;
        // Null options make the task a no-op. Options with null target ids are skipped before the
        // answer is compared.
        if (inspectionQuestionContainer.getMetaQues().getOptions() != null) {
            for (InspectionMetaScreenQuestionOptionEntity optionEntity : inspectionQuestionContainer.getMetaQues().getOptions()) {
                if (optionEntity.getTarget_ids() != null) {
                    String answer = inspectionQuestionContainer.getDataQues().getAnswer();
                    String label = optionEntity.getLabel();
                    // The comparison is exact and case-sensitive, and two nulls count as a match.
                    if (TextUtils.equals(answer, label)) {
                        ArrayList<String> targets = optionEntity.getTarget_ids();
                        String question_id = inspectionQuestionContainer.getMetaQues().getQuestion_id();
                        // The animate flag captured at construction is forwarded unchanged, and no
                        // list position is involved.
                        InspectionQuestionAdapter.applyRuleNoPosition(inspectionQuestionAdapter, "hide", targets, question_id, animate);
                    }
                }
            }
        }
    }
}
