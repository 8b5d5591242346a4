package listeners;

import android.view.View;

import app.databinding.ChecklistBindingBase;

import in.droom.eco.velocity.DocumentsChecklistFragment;

/**
 * A document row of the seller's documents checklist that toggles its check box when tapped and
 * records the document as collected ("Yes") or not ("No"). Kind 1 is the DOB proof row.
 */
public final class ChecklistSwitchListener implements View.OnClickListener {
    public final int kind;
    public final ChecklistBindingBase binding;
    public final DocumentsChecklistFragment fragment;

    public ChecklistSwitchListener(int kind, ChecklistBindingBase binding, DocumentsChecklistFragment fragment) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The state is read before toggling: a checked box records "No", an unchecked one "Yes".
        boolean isChecked = binding.dobCheckBox.isChecked();
        binding.dobCheckBox.setChecked(!isChecked);
        fragment.documentStatuses.put("dob", isChecked ? "No" : "Yes");
    }
}
