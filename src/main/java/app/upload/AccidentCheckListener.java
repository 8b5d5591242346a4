/*
 * Keeps the accidents spinner's visibility in step with the accident radio group, on each change
 * of the checked button.
 */
package app.upload;

import android.view.View;
import android.widget.RadioGroup;

import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;

/**
 * Vehicle brief dialog: the number-of-accidents spinner is shown only while "yes" is checked in
 * the accident radio group.
 */
public final class AccidentCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final LabelledSpinner accidentsSpinner;

    public AccidentCheckListener(LabelledSpinner accidentsSpinner) {
        this.accidentsSpinner = accidentsSpinner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group's check is cleared, uses GONE, so the
        // spinner's space also closes.
        accidentsSpinner.setVisibility(checkedId == R.id.yesAccidentButton ? View.VISIBLE : View.GONE);
    }
}
