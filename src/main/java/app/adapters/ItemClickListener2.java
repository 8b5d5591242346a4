/*
 * Handles two kinds of click, picked by the id given at construction. Id 0 passes the clicked
 * inspection module to the module adapter's listener. Any other id toggles the PUC document
 * checkbox and records a "puc" status of "Yes" or "No" in the checklist fragment's status map.
 */
package app.adapters;

import android.view.View;

import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.velocity.DocumentsChecklistFragment;

import app.databinding.ChecklistBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    public final int id;
    public final Object target;
    public final Object extra;

    @Override
    public final void onClick(View it) {
        // This branch mirrors the photo checkbox branch of ActionClickListener2. If the box was
        // checked it becomes unchecked and "No" is stored; otherwise it becomes checked and "Yes"
        // is stored.
        if (this.id != 0) {
            ChecklistBindingBase binding = (ChecklistBindingBase) this.target;
            DocumentsChecklistFragment documentsChecklistFragment = (DocumentsChecklistFragment) this.extra;
            int i = DocumentsChecklistFragment.defaultValue;
            Intrinsics.checkNotNullParameter(binding, "$this_with");
            Intrinsics.checkNotNullParameter(documentsChecklistFragment, "this$0");
            boolean isChecked = binding.pucCheckbox.isChecked();
            binding.pucCheckbox.setChecked(!isChecked);
            if (isChecked) documentsChecklistFragment.documentStatuses.put("puc", "No");
            else documentsChecklistFragment.documentStatuses.put("puc", "Yes");
            return;
        }
        InspectionModuleAdapter adapter = (InspectionModuleAdapter) this.target;
        InspectionModuleEntity item = (InspectionModuleEntity) this.extra;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // When the adapter has no listener set, the module click is dropped without error.
        InspectionModuleAdapter.OnModuleClickListener onItemClickListener = adapter.getListener();
        if (onItemClickListener != null) {
            onItemClickListener.onModuleClick(item);
        }
    }

    public ItemClickListener2(int i, Object target, Object extra) {
        id = i;
        this.target = target;
        this.extra = extra;
    }
}
