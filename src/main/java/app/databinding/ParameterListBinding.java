/*
 * Abstract binding base for the parameter list screen that only carries six final view references:
 * an action button, two constraint groups, a scroll view, a recycler view and a LabelledSpinner. A
 * subclass constructor sets them once; there are no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.droom.eco.customviews.LabelledSpinner;

public abstract class ParameterListBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final Group groupTop;
    public final NestedScrollView scrollView;
    public final Group groupBottom;
    public final RecyclerView recyclerView;
    public final LabelledSpinner spinner;

    public ParameterListBinding(Object _bindingComponent, View _root
        , MaterialButton actionButton
        , Group groupTop
        , NestedScrollView scrollView
        , Group groupBottom
        , RecyclerView recyclerView
        , LabelledSpinner spinner
    ) {
        // The 0 means no observable local fields are watched, matching the absence of variables
        // here.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.groupTop = groupTop;
        this.scrollView = scrollView;
        this.groupBottom = groupBottom;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
    }
}
