/*
 * Click listener that toggles one checkbox on the documents checklist and copies the result into
 * the fragment's documentStatuses. Mode 0 toggles the PAN checkbox under the key "pan", and any
 * other mode toggles the insurance checkbox under "ins". The stored value is "Yes" when the box
 * was unchecked before the click and "No" when it was checked, which matches the box's new state.
 */
package app.velocity.tasks;

import android.view.View;

import app.databinding.ChecklistBindingBase;
import in.droom.eco.velocity.DocumentsChecklistFragment;

public final class PanInsToggleListener implements View.OnClickListener {
    /**
     * 0 selects PAN; every other value selects insurance.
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
                // The state is read before the box is flipped. For example, a checked PAN box
                // becomes unchecked and "pan" maps to "No".
                boolean isChecked = checklistBindingBase.panCheckBox.isChecked();
                checklistBindingBase.panCheckBox.setChecked(!isChecked);
                if (isChecked) {
                    documentsChecklistFragment.documentStatuses.put("pan", "No");
                    return;
                } else {
                    documentsChecklistFragment.documentStatuses.put("pan", "Yes");
                    return;

                }
            }
            default: {
                ChecklistBindingBase checklistBindingBase = binding;
                DocumentsChecklistFragment documentsChecklistFragment = fragment;
                int i = DocumentsChecklistFragment.defaultValue;
                wh.k_2.f(checklistBindingBase, "$this_with");
                wh.k_2.f(documentsChecklistFragment, "this$0");

                // The insurance branch stores its value under the short key "ins"; code that reads
                // documentStatuses must use that exact string.
                boolean isChecked = checklistBindingBase.insuranceCheckBox.isChecked();
                checklistBindingBase.insuranceCheckBox.setChecked(!isChecked);
                if (isChecked) {
                    documentsChecklistFragment.documentStatuses.put("ins", "No");
                } else {
                    documentsChecklistFragment.documentStatuses.put("ins", "Yes");
                }
            }
        }
    }

    /**
     * The arguments are binding, fragment, then mode; RcOrLocationClickListener takes its mode
     * first.
     */
    public PanInsToggleListener(ChecklistBindingBase checklistBindingBase, DocumentsChecklistFragment documentsChecklistFragment, int i) {
        mode = i;
        this.binding = checklistBindingBase;
        this.fragment = documentsChecklistFragment;
    }


}
