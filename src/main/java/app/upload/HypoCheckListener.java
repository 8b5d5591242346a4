/*
 * Toggles two views together from the radio group's checked id: both become VISIBLE for the yes
 * button and GONE for every other id, including the -1 a cleared group reports.
 */
package app.upload;

import android.view.View;
import android.widget.RadioGroup;

import in.droom.eco.R;

/**
 * Vehicle brief dialog: the financier name and the NOC question are shown only while "yes" is
 * checked in the hypothecation radio group.
 */
public final class HypoCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final View financierLayout;
    private final View nocLayout;

    public HypoCheckListener(View financierLayout, View nocLayout) {
        this.financierLayout = financierLayout;
        this.nocLayout = nocLayout;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // GONE rather than INVISIBLE, so the hidden rows take no space in the dialog's layout.
        int visibility = checkedId == R.id.yesHypoButton ? View.VISIBLE : View.GONE;
        financierLayout.setVisibility(visibility);
        nocLayout.setVisibility(visibility);
    }
}
