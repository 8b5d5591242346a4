/*
 * Click listener that flips one checkbox on a documents checklist and records the new state in the
 * fragment's documentStatuses. Mode 0 drives the Aadhaar checkbox under the key "adhaar", and any
 * other mode drives the NOC checkbox under "noc". The stored value is "Yes" when the box was
 * unchecked before the click and "No" when it was checked, so the entry matches the box after the
 * toggle.
 */
package app.velocity.tasks;

import android.view.View;

import app.databinding.ChecklistBindingBase;
import in.droom.eco.velocity.DocumentsChecklistFragment;

public final class AadhaarNocToggleListener implements View.OnClickListener {
    /**
     * 0 selects the Aadhaar checkbox; every other value selects NOC.
     */
    public final int mode;

    public final ChecklistBindingBase binding;
    public final DocumentsChecklistFragment fragment;


    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0: {
                ChecklistBindingBase checklistBindingBase = binding;
                DocumentsChecklistFragment documentsChecklistFragment = fragment;
                int i = DocumentsChecklistFragment.defaultValue;
                wh.k_2.f(checklistBindingBase, "$this_with");
                wh.k_2.f(documentsChecklistFragment, "this$0");

                // The old state is read before setChecked because it decides both the new box
                // state and the stored value. For example, an unchecked box becomes checked and
                // "adhaar" maps to "Yes".
                boolean isChecked = checklistBindingBase.aadhaarCheckBox.isChecked();
                checklistBindingBase.aadhaarCheckBox.setChecked(!isChecked);
                if (isChecked) {
                    // The keys are literal strings, so code that reads documentStatuses must use
                    // the same spelling, "adhaar".
                    documentsChecklistFragment.documentStatuses.put("adhaar", "No");
                } else {
                    documentsChecklistFragment.documentStatuses.put("adhaar", "Yes");
                }
                return;
            }
            default: {
                ChecklistBindingBase checklistBindingBase = binding;
                DocumentsChecklistFragment documentsChecklistFragment = fragment;
                int i = DocumentsChecklistFragment.defaultValue;
                wh.k_2.f(checklistBindingBase, "$this_with");
                wh.k_2.f(documentsChecklistFragment, "this$0");

                boolean isChecked = checklistBindingBase.nocCheckBox.isChecked();
                checklistBindingBase.nocCheckBox.setChecked(!isChecked);
                if (isChecked) {
                    documentsChecklistFragment.documentStatuses.put("noc", "No");
                } else {
                    documentsChecklistFragment.documentStatuses.put("noc", "Yes");
                }
            }
        }
    }

    /**
     * The mode comes last, after the binding and the fragment.
     */
    public AadhaarNocToggleListener(ChecklistBindingBase checklistBindingBase, DocumentsChecklistFragment documentsChecklistFragment, int i) {
        mode = i;
        this.binding = checklistBindingBase;
        this.fragment = documentsChecklistFragment;
    }

}
