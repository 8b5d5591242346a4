/*
 * Records a radio selection as a component value and runs the component's events for the chosen
 * option. The checked id is used directly as an index into the option list.
 */
package app.inspection.ui;

import android.widget.RadioGroup;

import in.droom.eco.inspection.InspectionEventModel;
import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.inspection.ParameterComponents;
import in.droom.eco.model.KeyValueModel;

import java.util.ArrayList;
import java.util.List;

import wh.Intrinsics;

public final class RadioOptionChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ArrayList<KeyValueModel> optionList;
    public final String parameterId;
    public final ParameterComponents model;
    public final InspectionMediaController owner;

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        InspectionMediaController inspectionMediaController = this.owner;
        String parameterId = this.parameterId;
        ParameterComponents parameterComponents = this.model;
        ArrayList<KeyValueModel> arrayList = this.optionList;
        Intrinsics.f(inspectionMediaController, "this$0");
        Intrinsics.f(parameterId, "$parameter_id");
        Intrinsics.f(parameterComponents, "$model");
        Intrinsics.f(arrayList, "$optionList");
        InspectionViewModel inspectionViewModel = inspectionMediaController.viewModel;
        // This requires each radio button's id to equal its option's list position, from 0
        // upwards; any other id selects a wrong option or throws IndexOutOfBoundsException.
        String value = arrayList.get(checkedId).getValue();
        Intrinsics.e(value, "optionList[i].value");
        // The option's value is stored with setComponentValue, while the events below are matched
        // on the option's key.
        inspectionViewModel.setComponentValue(parameterComponents, parameterId, value);
        // Components without events only store the value.
        if (parameterComponents.getComponent_options().getEvents() != null) {
            InspectionViewModel inspectionViewModel2 = inspectionMediaController.viewModel;
            List<InspectionEventModel> events = parameterComponents.getComponent_options().getEvents();
            String key = arrayList.get(checkedId).getKey();
            Intrinsics.e(key, "optionList[i].key");
            inspectionViewModel2.handleEvents(parameterId, key, events);
        }
    }

    public RadioOptionChangeListener(InspectionMediaController inspectionMediaController, String parameterId, ParameterComponents parameterComponents, ArrayList<KeyValueModel> arrayList) {
        this.owner = inspectionMediaController;
        this.parameterId = parameterId;
        this.model = parameterComponents;
        this.optionList = arrayList;
    }
}
