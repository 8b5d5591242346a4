/*
 * Abstract base binding for a layout with two buttons and a list. It holds an InspectionViewModel
 * that subclasses store through setViewModel, and reserves one local field slot for observation.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.droom.eco.inspection.InspectionViewModel;

public abstract class InspectionListBinding extends ViewDataBinding {

    public InspectionListBinding(Object _bindingComponent, View _root,
                                    MaterialButton firstButton, MaterialButton secondButton, RecyclerView list) {
        super(_bindingComponent, _root, 1);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.list = list;
    }

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final RecyclerView list;

    public InspectionViewModel mViewModel;

    public abstract void setViewModel(InspectionViewModel viewModel);

    /**
     * Returns the view model last stored, or null before any has been set.
     */
    public InspectionViewModel getViewModel() {
        return mViewModel;
    }

}
