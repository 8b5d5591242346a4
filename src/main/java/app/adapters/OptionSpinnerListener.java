/*
 * Connects a labelled spinner to an inspection question. Choosing an entry stores that option's
 * label as the answer, then runs the option's action over its target ids through the adapter.
 */
package app.adapters;

import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.model.InspectionMetaScreenQuestionOptionEntity;
import in.droom.eco.model.InspectionQuestionContainer;

import java.util.ArrayList;

public final class OptionSpinnerListener implements LabelledSpinner.SpinnerItemListener {
    public final ArrayList<InspectionMetaScreenQuestionOptionEntity> options;
    public final InspectionQuestionContainer question;
    public final InspectionQuestionAdapter fragment;

    public OptionSpinnerListener(ArrayList<InspectionMetaScreenQuestionOptionEntity> options, InspectionQuestionContainer inspectionQuestionContainer, InspectionQuestionAdapter inspectionQuestionAdapter) {
        this.options = options;
        this.question = inspectionQuestionContainer;
        this.fragment = inspectionQuestionAdapter;
    }

    /**
     * Clearing the selection keeps the previously stored answer and applies no rule.
     */
    @Override
    public final void onNothingSelected() {
    }

    @Override
    public final void onItemSelected(int position) {
        // The spinner position indexes options directly, so spinner entries must follow this
        // list's order. Otherwise the wrong option is used or an IndexOutOfBoundsException is
        // thrown.
        InspectionMetaScreenQuestionOptionEntity optionEntity = this.options.get(position);
        this.question.getDataQues().setAnswer(optionEntity.getLabel());
        InspectionQuestionAdapter inspectionQuestionAdapter = this.fragment;
        String action = optionEntity.getAction();
        ArrayList<String> targets = optionEntity.getTarget_ids();
        String question_id = this.question.getMetaQues().getQuestion_id();
        // Unlike the hide tasks, this passes the option's own action, turns animation off and
        // includes the selected position.
        inspectionQuestionAdapter.applyRule(action, targets, question_id, false, position);
    }
}
