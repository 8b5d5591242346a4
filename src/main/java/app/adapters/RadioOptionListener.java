/*
 * Handles a selection in an inspection question's radio group. It saves the chosen option's label
 * as the question's answer. It then applies that option's action to its target question ids
 * through InspectionQuestionAdapter.applyRuleNoPosition, with the show flag set to true.
 */
package app.adapters;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import in.droom.eco.model.InspectionMetaScreenQuestionOptionEntity;
import in.droom.eco.model.InspectionQuestionContainer;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RadioOptionListener implements RadioGroup.OnCheckedChangeListener {
    public final ArrayList entities;
    public final InspectionQuestionContainer item;
    public final InspectionQuestionAdapter owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        ArrayList entities = this.entities;
        InspectionQuestionContainer item = this.item;
        InspectionQuestionAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
        radioButton.setChecked(true);
        // The checked view id is used directly as a list index. This requires each radio button's
        // id to equal its option's position: the button with id 2 maps to entities.get(2). Any
        // other id can throw IndexOutOfBoundsException or pick the wrong option.
        InspectionMetaScreenQuestionOptionEntity entity = (InspectionMetaScreenQuestionOptionEntity) entities.get(checkedId);
        // The stored answer is the option label, and TargetIdsRunnable later compares labels
        // against it to find which option was chosen.
        item.getDataQues().setAnswer(entity.getLabel());
        InspectionQuestionAdapter.applyRuleNoPosition(owner, entity.getAction(), entity.getTarget_ids(), item.getMetaQues().getQuestion_id(), true);
    }

    public RadioOptionListener(ArrayList arrayList, InspectionQuestionContainer inspectionQuestionContainer, InspectionQuestionAdapter inspectionQuestionAdapter) {
        this.entities = arrayList;
        this.item = inspectionQuestionContainer;
        this.owner = inspectionQuestionAdapter;
    }
}
