/*
 * Reacts to a category choice on the order form by clearing every dependent selection and list
 * below it: make, model, variant and trim. For a real category it then asks the API for that
 * category's makes, and CreateOrderCallback receives the results for the activity. Position 0 is
 * the prompt row and only clears the category id.
 */
package app.dispatch;

import android.view.View;
import android.widget.AdapterView;

import in.droom.eco.R;
import in.droom.eco.activity.CreateOrderActivity;
import in.droom.eco.model.ServiceCategoryListEntity;

public final class CategorySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateOrderActivity activity;

    public CategorySpinnerListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        CreateOrderActivity createOrderActivity = this.activity;
        createOrderActivity.selectedMake = "";
        createOrderActivity.selectedModel = "";
        createOrderActivity.selectedVariant = "";
        createOrderActivity.selectedTrim = "";
        // The make list is rebuilt only when it holds more than the prompt row. It is cleared, the
        // prompt string goes back in as entry 0, and the spinner returns to that row.
        if (createOrderActivity.makeList.size() > 1) {
            createOrderActivity.makeList.clear();
            createOrderActivity.makeList.add(createOrderActivity.getString(R.string.strSelectMake));
            createOrderActivity.makeAdapter.notifyDataSetChanged();
            createOrderActivity.makeSpinner.setSelection(0);
        }
        CreateOrderActivity.resetModelList(this.activity);
        CreateOrderActivity.resetVariantList(this.activity);
        CreateOrderActivity.resetTrimList(this.activity);
        // This read happens before the index check, so position 0 still reads entry 0 of
        // categoryList.
        ServiceCategoryListEntity category = this.activity.categoryList.get(i);
        if (i > 0) {
            this.activity.selectedCategoryId = category.getCategory_id();
            CreateOrderActivity current = this.activity;
            current.showProgressDialog();
            current.apiService.getMakes(current.selectedCategoryId, new CreateOrderCallback(current));
        } else {
            this.activity.selectedCategoryId = "";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        this.activity.selectedCategoryId = "";
    }
}
