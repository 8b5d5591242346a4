/*
 * Abstract binding base for an inspection order row. It holds a thumbnail and three text views,
 * plus order and view-model variables that the subclass sets through abstract setters, and getters
 * that return the stored fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.inspection.InspectionViewModel;
import in.droom.eco.model.InspectionRequestOrderEntity;

public abstract class InspectionOrderBinding extends ViewDataBinding {
    public final ImageView thumbnail;
    public final MaterialTextView titleText;
    public InspectionViewModel mViewModel;
    public final MaterialTextView subtitleText;
    public final MaterialTextView statusText;
    public InspectionRequestOrderEntity mOrder;

    public InspectionOrderBinding(Object _bindingComponent, View _root
        , ImageView thumbnail
        , MaterialTextView titleText
        , MaterialTextView subtitleText
        , MaterialTextView statusText
    ) {
        // The 2 reserves listener slots for two observable local fields.
        super(_bindingComponent, _root, 2);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.statusText = statusText;
    }
    public abstract void setOrder(InspectionRequestOrderEntity order);
    public abstract void setViewModel(InspectionViewModel viewModel);

    /**
     * Returns mOrder as last assigned, null before anything sets it.
     */
    public InspectionRequestOrderEntity getOrder() {
        return mOrder;
    }

    public InspectionViewModel getViewModel() {
        return mViewModel;
    }
}
