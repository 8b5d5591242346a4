/*
 * Stores a spinner selection as a component answer and runs the component's events for the
 * selected option's key. It uses setComponentAnswer, while radio groups use setComponentValue.
 */
package app.inspection.ui;

import android.view.View;
import android.widget.AdapterView;

import in.droom.eco.inspection.InspectionEventModel;
import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.inspection.ParameterComponents;
import in.droom.eco.model.KeyValueModel;

import java.util.ArrayList;
import java.util.List;

import wh.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ArrayList<KeyValueModel> dataList;
    public final String parameterId;
    public final ParameterComponents model;
    public final InspectionMediaController owner;

    public SpinnerSelectionListener(InspectionMediaController inspectionMediaController, String parameterId, ParameterComponents parameterComponents, ArrayList<KeyValueModel> arrayList) {
        this.owner = inspectionMediaController;
        this.parameterId = parameterId;
        this.model = parameterComponents;
        this.dataList = arrayList;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The answer is stored only for a non-negative position, which is used as an index into
        // dataList.
        if (position >= 0) {
            InspectionViewModel inspectionViewModel = this.owner.viewModel;
            String parameterId = this.parameterId;
            ParameterComponents parameterComponents = this.model;
            String value = this.dataList.get(position).getValue();
            Intrinsics.e(value, "dataList[p2].value");
            inspectionViewModel.setComponentAnswer(parameterComponents, parameterId, value);
        }
        // Events are matched on the selected option's key, and components without events only
        // store the answer.
        if (this.model.getComponent_options().getEvents() != null) {
            InspectionViewModel inspectionViewModel2 = this.owner.viewModel;
            String parameterId = this.parameterId;
            List<InspectionEventModel> events = this.model.getComponent_options().getEvents();
            String key = this.dataList.get(position).getKey();
            Intrinsics.e(key, "dataList[p2].key");
            inspectionViewModel2.handleEvents(parameterId, key, events);
        }
    }

    /**
     * Clearing the selection changes nothing that was stored.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
