/*
 * On each selection it clears the model, variant and trim choices and resets their three lists.
 * For a row after the prompt it stores makeList.get(i) as selectedMake and requests models for the
 * current category and that make; ModelListCallback then fills modelList. The prompt row or no
 * selection empties selectedMake.
 */
package app.dispatch;

import android.view.View;
import android.widget.AdapterView;

import in.droom.eco.activity.CreateOrderActivity;

public final class ModelSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateOrderActivity activity;

    public ModelSpinnerListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        CreateOrderActivity createOrderActivity = this.activity;
        createOrderActivity.selectedModel = "";
        createOrderActivity.selectedVariant = "";
        createOrderActivity.selectedTrim = "";
        // The resets come before the request because ModelListCallback appends to modelList
        // instead of replacing it.
        CreateOrderActivity.resetModelList(createOrderActivity);
        CreateOrderActivity.resetVariantList(this.activity);
        CreateOrderActivity.resetTrimList(this.activity);
        if (i > 0) {
            CreateOrderActivity current = this.activity;
            current.selectedMake = current.makeList.get(i);
            current.showProgressDialog();
            current.apiService.getModels(current.selectedCategoryId, current.selectedMake, new ModelListCallback(current));
        } else {
            this.activity.selectedMake = "";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        this.activity.selectedMake = "";
    }
}
