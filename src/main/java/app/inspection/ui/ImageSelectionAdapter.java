/*
 * Lists the images of one inspection parameter, binding each row to the adapter_image_selection
 * layout. Taps are passed to an InspectionActionListener: the back view reports the row for
 * deletion, and the menu image previews or loads the image depending on the editable flag. The
 * parameter and component ids travel with each deletion report.
 */
package app.inspection.ui;

import android.view.View;

import android.widget.ImageView;

import app.databinding.IconHeaderBinding;

import app.syrabex.model.InspectionAsset;

import app.upload.BindingListAdapter;

import in.droom.eco.R;

import java.util.ArrayList;
import java.util.List;

import wh.Intrinsics;

public final class ImageSelectionAdapter extends BindingListAdapter<IconHeaderBinding> {
    public final InspectionActionListener actionListener;
    public final boolean editable;
    public final String parameterId;
    public final String componentId;
    public final List<InspectionAsset> images;

    public ImageSelectionAdapter(ArrayList arrayList, InspectionActionListener inspectionActionListener, boolean editable, String parameterId, String componentId) {
        Intrinsics.f(inspectionActionListener, "actionListener");
        Intrinsics.f(parameterId, "parameterId");
        Intrinsics.f(componentId, "componentId");
        // The list given by the caller is kept as the adapter's data, so the item count and items
        // follow whatever that list holds.
        this.images = arrayList;
        this.actionListener = inspectionActionListener;
        this.editable = editable;
        this.parameterId = parameterId;
        this.componentId = componentId;
    }

    @Override
    public final void bindItem(BindingListAdapter.BindingViewHolder<IconHeaderBinding> bindingViewHolder, int position) {
        super.bindItem(bindingViewHolder, position);
        // Each row's binding gets its position and the editable flag.
        getBinding().setVariable(21, position);
        getBinding().setVariable(12, this.editable);
    }

    @Override
    public final int getItemCount() {
        return this.images.size();
    }

    @Override
    public final int getViewType(int position) {
        // Every row uses the same layout, so there is only one view type.
        return R.layout.adapter_image_selection;
    }

    @Override
    public final void onPostBind(BindingListAdapter.BindingViewHolder<IconHeaderBinding> bindingViewHolder, int position) {
        // The close view is hidden on every row.
        getBinding().close.setVisibility(View.GONE);
        // Each row gets new listeners holding its own position, so rows must be rebound after the
        // list changes for the positions to stay correct.
        getBinding().back.setOnClickListener(new ImageDeleteClickListener(this, position));
        ImageView imageView = getBinding().menu;
        imageView.setOnClickListener(new ImageClickListener(this, position, imageView));
    }

    @Override
    public final Object getItem(int position) {
        return this.images.get(position);
    }
}
