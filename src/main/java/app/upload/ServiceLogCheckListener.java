/*
 * Shows or hides one spinner from the radio group's checked id: VISIBLE only for the yes button,
 * and GONE, taking no layout space, for any other id, including -1 after a cleared check.
 */
package app.upload;

import android.view.View;
import android.widget.RadioGroup;

import in.droom.eco.R;
import in.droom.eco.customviews.LabelledSpinner;

/**
 * Vehicle brief dialog: the service-log spinner is shown only while "yes" is checked in the
 * service-log radio group.
 */
public final class ServiceLogCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final LabelledSpinner serviceLogSpinner;

    public ServiceLogCheckListener(LabelledSpinner serviceLogSpinner) {
        this.serviceLogSpinner = serviceLogSpinner;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        serviceLogSpinner.setVisibility(checkedId == R.id.yesServiceLogButton ? View.VISIBLE : View.GONE);
    }
}
