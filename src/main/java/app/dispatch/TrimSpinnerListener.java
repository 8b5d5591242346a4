/*
 * On each selection it clears selectedTrim and resets the trim list. For a row after the prompt it
 * stores variantList.get(i) as selectedVariant and requests trims for the chosen category, make,
 * model and variant, with TrimListCallback appending them to trimList. The prompt row or no
 * selection empties selectedVariant.
 */
package app.dispatch;

import android.view.View;
import android.widget.AdapterView;

import in.droom.eco.activity.CreateOrderActivity;

public final class TrimSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateOrderActivity activity;

    public TrimSpinnerListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        CreateOrderActivity createOrderActivity = this.activity;
        createOrderActivity.selectedTrim = "";
        CreateOrderActivity.resetTrimList(createOrderActivity);
        if (i > 0) {
            CreateOrderActivity current = this.activity;
            current.selectedVariant = current.variantList.get(i);
            current.showProgressDialog();
            // All four values come from earlier selections, so any step left at its prompt row is
            // sent as an empty string.
            current.apiService.getTrims(current.selectedCategoryId, current.selectedMake, current.selectedModel, current.selectedVariant, new TrimListCallback(current));
        } else {
            this.activity.selectedVariant = "";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        this.activity.selectedVariant = "";
    }
}
