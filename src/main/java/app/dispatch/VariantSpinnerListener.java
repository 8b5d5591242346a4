/*
 * On each selection it clears the variant and trim choices and resets both lists. For a row after
 * the prompt it stores modelList.get(i) as selectedModel and requests variants for the chosen
 * category, make and model, with VariantListCallback appending them to variantList. The prompt row
 * or no selection empties selectedModel.
 */
package app.dispatch;

import android.view.View;
import android.widget.AdapterView;

import in.droom.eco.activity.CreateOrderActivity;

public final class VariantSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateOrderActivity activity;

    public VariantSpinnerListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        CreateOrderActivity createOrderActivity = this.activity;
        createOrderActivity.selectedVariant = "";
        createOrderActivity.selectedTrim = "";
        CreateOrderActivity.resetVariantList(createOrderActivity);
        CreateOrderActivity.resetTrimList(this.activity);
        if (i > 0) {
            CreateOrderActivity current = this.activity;
            current.selectedModel = current.modelList.get(i);
            // Merchant 65 does not load variants
            if (current.merchantId != 65) {
                // When the request is skipped, no progress dialog is opened, so none needs hiding,
                // and the variant list stays as it was reset.
                current.showProgressDialog();
                current.apiService.getVariants(current.selectedCategoryId, current.selectedMake, current.selectedModel, new VariantListCallback(current));
            }
        } else {
            this.activity.selectedModel = "";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        this.activity.selectedModel = "";
    }
}
