/*
 * Click listener whose two untyped fields are cast according to mode. In mode 0 they are a
 * checklist binding and a documents fragment: the RC checkbox is toggled and "Yes" or "No" is
 * written under "rc" to match its new state. In any other mode they are a clicked view and a
 * FormViewBuilder. Location detection starts only when the view's tv_detect_location text equals
 * the auto-detect string resource.
 */
package app.velocity.tasks;

import android.view.View;
import android.widget.TextView;

import app.databinding.ChecklistBindingBase;
import app.melrano.ui.FormViewBuilder;
import in.droom.eco.R;
import in.droom.eco.velocity.DocumentsChecklistFragment;

public final class RcOrLocationClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The types of first and second depend on mode; passing the wrong pair for a mode throws
     * ClassCastException in onClick.
     */
    public final Object first;
    public final Object second;


    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ChecklistBindingBase checklistBindingBase = (ChecklistBindingBase) first;
                DocumentsChecklistFragment documentsChecklistFragment = (DocumentsChecklistFragment) second;

                int i = DocumentsChecklistFragment.defaultValue;
                wh.k_2.f(checklistBindingBase, "$this_with");
                wh.k_2.f(documentsChecklistFragment, "this$0");
                // As in the other checklist toggles, the old state decides the value: an unchecked
                // RC box becomes checked and "rc" maps to "Yes".
                boolean isChecked = checklistBindingBase.rcCheckBox.isChecked();
                checklistBindingBase.rcCheckBox.setChecked(!isChecked);
                if (isChecked) {
                    documentsChecklistFragment.documentStatuses.put("rc", "No");
                } else {
                    documentsChecklistFragment.documentStatuses.put("rc", "Yes");
                }
                return;
            }
            default: {
                View view1 = (View) first;
                FormViewBuilder formViewBuilder = (FormViewBuilder) second;

                wh.k_2.f(formViewBuilder, "this$0");
                // The lookup searches only inside view1, so view1 must contain tv_detect_location;
                // otherwise textView is null and getText throws.
                TextView textView = (TextView) view1.findViewById(R.id.tv_detect_location);
                // Detection depends on the label, so once the text shows anything other than the
                // auto-detect string, further clicks do nothing.
                if (textView.getText().equals(formViewBuilder.context.getResources().getString(R.string.str_auto_detect_my_location))) {
                    formViewBuilder.formUpdater.detectLocation();
                }
            }
        }
    }

    public RcOrLocationClickListener(int i, Object obj, Object obj2) {
        mode = i;
        this.first = obj;
        this.second = obj2;
    }


}
