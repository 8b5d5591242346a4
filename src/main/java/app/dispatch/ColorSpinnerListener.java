/*
 * When a row after the prompt is picked, stores that entry of the activity's trimList as
 * selectedTrim; the prompt row or no selection empties it. Nothing is fetched.
 */
package app.dispatch;

import android.view.View;
import android.widget.AdapterView;

import in.droom.eco.activity.CreateOrderActivity;

public final class ColorSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateOrderActivity activity;

    public ColorSpinnerListener(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        if (i > 0) {
            CreateOrderActivity createOrderActivity = this.activity;
            // Position i indexes trimList directly, so the spinner's rows must match that list one
            // for one.
            createOrderActivity.selectedTrim = createOrderActivity.trimList.get(i);
        } else {
            this.activity.selectedTrim = "";
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        this.activity.selectedTrim = "";
    }
}
