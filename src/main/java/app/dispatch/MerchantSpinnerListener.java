/*
 * Stores the chosen merchant on the order form and shows or hides the variant and trim containers
 * to match. A row after the prompt copies the merchant's id into both merchantId and its text form
 * merchantIdText. The prompt row clears only the text form and makes both containers visible
 * again.
 */
package app.dispatch;

import android.view.View;
import android.widget.AdapterView;

import in.droom.eco.activity.CreateOrderActivity;
import in.droom.eco.model.MerchantEntity;

public final class MerchantSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateOrderActivity activity;

    public MerchantSpinnerListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (i > 0) {
            // Position i indexes merchantList directly; MerchantListCallback puts the prompt at
            // index 0, so real merchants start at 1.
            MerchantEntity merchant = this.activity.merchantList.get(i);
            this.activity.merchantId = merchant.getMerchant_id();
            this.activity.merchantIdText = String.valueOf(merchant.getMerchant_id());
            CreateOrderActivity createOrderActivity = this.activity;
            // Merchant 65 hides these two fields
            if (createOrderActivity.merchantId == 65) {
                createOrderActivity.variantContainer.setVisibility(View.GONE);
                this.activity.trimContainer.setVisibility(View.GONE);
            } else {
                createOrderActivity.variantContainer.setVisibility(View.VISIBLE);
                this.activity.trimContainer.setVisibility(View.VISIBLE);
            }
        } else {
            CreateOrderActivity createOrderActivity = this.activity;
            createOrderActivity.merchantIdText = "";
            createOrderActivity.variantContainer.setVisibility(View.VISIBLE);
            this.activity.trimContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        this.activity.merchantIdText = "";
    }
}
