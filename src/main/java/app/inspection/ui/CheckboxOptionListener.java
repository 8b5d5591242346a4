/*
 * Keeps a checkbox group's selected values in the component data of one inspection parameter, as a
 * single comma-joined string. The first toggle on a component with no data builds a new
 * InspectionScreenQuestion from the view model's order, tech id, current screen and selected
 * bucket, and attaches it to the component. Later toggles change only that record's question
 * string: checking adds the option's value and unchecking removes it. Nothing is recorded while
 * the view model has no current screen.
 */
package app.inspection.ui;

import android.widget.CompoundButton;

import in.droom.eco.inspection.InspectionBucket;
import in.droom.eco.inspection.InspectionDataScreen;
import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.inspection.ParameterComponents;
import in.droom.eco.model.KeyValueModel;

import java.util.ArrayList;

import app.syrabex.model.InspectionScreenQuestion;

import app.upload.AppUtils;

import l7.ViewUtils;

import wh.Intrinsics;

public final class CheckboxOptionListener implements CompoundButton.OnCheckedChangeListener {
    public final KeyValueModel option;
    public final ParameterComponents model;
    public final String parameterId;
    public final InspectionMediaController owner;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        InspectionMediaController inspectionMediaController = this.owner;
        String parameterId = this.parameterId;
        ParameterComponents parameterComponents = this.model;
        KeyValueModel keyValueModel = this.option;
        Intrinsics.f(inspectionMediaController, "this$0");
        Intrinsics.f(parameterId, "$parameter_id");
        Intrinsics.f(parameterComponents, "$model");
        Intrinsics.f(keyValueModel, "$option");
        InspectionViewModel inspectionViewModel = inspectionMediaController.viewModel;
        String value = keyValueModel.getValue();
        Intrinsics.e(value, "option.value");
        // With no current screen the toggle is dropped and no data is created or changed.
        InspectionDataScreen screen = inspectionViewModel.getCurrentScreen().getValue();
        if (screen != null) {
            // The first toggle always stores the option's value as the question, whether the box
            // was checked or unchecked, because isChecked is read only in the else branch.
            if (parameterComponents.getComponentData() == null) {
                String screen_name = screen.getScreen_name();
                // The record's fields are filled with identifiers rather than what their names
                // suggest: answer gets the order id, placeholder the tech id, category the screen
                // id, title the bucket name, sort order the bucket id, hint the parameter id,
                // description the component id, note the formatted component name, question the
                // selected values and code the screen name.
                InspectionScreenQuestion inspectionScreenQuestion = new InspectionScreenQuestion();
                inspectionScreenQuestion.setAnswer(inspectionViewModel.order.getEco_order_id());
                String techId = inspectionViewModel.getTechId();
                Intrinsics.e(techId, "techId");
                inspectionScreenQuestion.setPlaceholder(techId);
                InspectionDataScreen currentScreen = inspectionViewModel.getCurrentScreen().getValue();
                String bucketId = "";
                String screenId;
                // A missing screen or screen id becomes "", so the category is never null.
                if (currentScreen == null || (screenId = currentScreen.getId()) == null) {
                    screenId = "";
                }
                inspectionScreenQuestion.setCategory(screenId);
                InspectionBucket inspectionBucket = inspectionViewModel.getSelectedBucket();
                // Unlike the sort order, which falls back to "", the title stays null when no
                // bucket is selected.
                inspectionScreenQuestion.setTitle(inspectionBucket != null ? inspectionBucket.getBucket_name() : null);
                InspectionBucket inspectionBucket2 = inspectionViewModel.getSelectedBucket();
                if (inspectionBucket2 != null) {
                    String bucket_id = inspectionBucket2.getBucket_id();
                    if (bucket_id != null) {
                        bucketId = bucket_id;
                    }
                }
                inspectionScreenQuestion.setSortOrder(bucketId);
                inspectionScreenQuestion.setHint(parameterId);
                inspectionScreenQuestion.setDescription(parameterComponents.getId());
                inspectionScreenQuestion.setNote(AppUtils.formatName(parameterComponents.getName()));
                inspectionScreenQuestion.setQuestion(value);
                inspectionScreenQuestion.setInstructions(null);
                inspectionScreenQuestion.setCode(screen_name);
                // Once data is attached, every later toggle on this component takes the else
                // branch and edits this same record.
                parameterComponents.setComponentData(inspectionScreenQuestion);
            } else {
                InspectionScreenQuestion componentData = parameterComponents.getComponentData();
                if (componentData != null) {
                    if (isChecked) {
                        // Checking appends the value after a comma, or stores it alone when the list
                        // is empty, so checking it twice stores it twice.
                        componentData.setQuestion("".equals(componentData.getQuestion()) ? value : ViewUtils.concat(componentData.getQuestion(), ",", value));
                    } else {
                        String question = componentData.getQuestion();
                        // A null question starts from an empty list.
                        ArrayList arrayList = new ArrayList(question != null ? ei.l_2.M1(question, new String[]{","}) : lh.u_2.w);
                        // ArrayList.remove(Object) takes out only the first equal entry, so a
                        // value stored twice needs two unchecks to disappear.
                        if (arrayList.contains(value)) {
                            arrayList.remove(value);
                        }
                        componentData.setQuestion(lh.s_2.x0(arrayList, ",", null, null, null, 62));
                    }
                }
            }
        }
    }

    public CheckboxOptionListener(InspectionMediaController inspectionMediaController, String parameterId, ParameterComponents parameterComponents, KeyValueModel keyValueModel) {
        this.owner = inspectionMediaController;
        this.parameterId = parameterId;
        this.model = parameterComponents;
        this.option = keyValueModel;
    }
}
