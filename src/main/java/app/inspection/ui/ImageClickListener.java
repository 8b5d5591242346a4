/*
 * Handles a tap on one image in an ImageSelectionAdapter row, using the position fixed when the
 * row was bound. What the tap does depends on the adapter's editable flag.
 */
package app.inspection.ui;

import android.view.View;
import android.widget.ImageView;

import app.syrabex.model.InspectionAsset;

import java.util.List;

import wh.Intrinsics;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageView imageView;
    public final int position;
    public final ImageSelectionAdapter owner;

    @Override
    public final void onClick(View view) {
        ImageSelectionAdapter imageSelectionAdapter = this.owner;
        int position = this.position;
        ImageView imageView = this.imageView;
        Intrinsics.f(imageSelectionAdapter, "this$0");
        Intrinsics.f(imageView, "$this_apply");
        List<InspectionAsset> list = imageSelectionAdapter.images;
        // Editable adapters ask the listener to preview the image's URL and return; otherwise the
        // URL is loaded into the tapped ImageView.
        if (imageSelectionAdapter.editable) {
            InspectionActionListener inspectionActionListener = imageSelectionAdapter.actionListener;
            String url = list.get(position).getUrl();
            // A null URL is passed on as "" in both branches.
            if (url == null) {
                url = "";
            }
            inspectionActionListener.onImagePreview(url);
            return;
        }
        InspectionActionListener inspectionActionListener2 = imageSelectionAdapter.actionListener;
        String url2 = list.get(position).getUrl();
        inspectionActionListener2.loadImage(imageView, url2 != null ? url2 : "");
    }

    public ImageClickListener(ImageSelectionAdapter imageSelectionAdapter, int position, ImageView imageView) {
        this.owner = imageSelectionAdapter;
        this.position = position;
        this.imageView = imageView;
    }
}
