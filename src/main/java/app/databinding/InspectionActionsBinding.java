/*
 * Abstract binding base for the inspection actions screen. A subclass constructor supplies eight
 * final view references: two buttons, three text views, two linear layouts and a scroll view. The
 * view model lives in mViewModel, is stored by the subclass's setViewModel and is read back
 * through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.inspection.InspectionViewModel;

public abstract class InspectionActionsBinding extends ViewDataBinding {
    public final MaterialButton backButton;
    public final MaterialButton finishButton;
    public final MaterialTextView statusText;
    public final LinearLayout listContainer;
    public final LinearLayout actionContainer;
    public final MaterialTextView scanTitle;
    public final NestedScrollView scrollView;
    public final MaterialTextView actionTitle;
    public InspectionViewModel mViewModel;

    public InspectionActionsBinding(Object _bindingComponent, View _root
        , MaterialButton backButton
        , MaterialButton finishButton
        , MaterialTextView statusText
        , LinearLayout listContainer
        , LinearLayout actionContainer
        , MaterialTextView scanTitle
        , NestedScrollView scrollView
        , MaterialTextView actionTitle
    ) {
        // The 3 sets how many observable local fields ViewDataBinding keeps listener slots for on
        // this binding.
        super(_bindingComponent, _root, 3);
        this.backButton = backButton;
        this.finishButton = finishButton;
        this.statusText = statusText;
        this.listContainer = listContainer;
        this.actionContainer = actionContainer;
        this.scanTitle = scanTitle;
        this.scrollView = scrollView;
        this.actionTitle = actionTitle;
    }
    /**
     * getViewModel returns mViewModel directly, so it reflects this setter only if the
     * implementation writes that field; it is null until then.
     */
    public abstract void setViewModel(InspectionViewModel viewModel);

    public InspectionViewModel getViewModel() {
        return mViewModel;
    }
}
