/*
 * Abstract binding for a layout with a scroll view, a list and an action button, plus a setter for
 * the VelocityMainViewModel that the layout binds.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import in.droom.eco.velocity.VelocityMainViewModel;

public abstract class VelocityMainBinding7 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final MaterialButton actionButton;

    public VelocityMainViewModel velocityViewModel;

    /**
     * Callers pass the scroll view first and the list second, the reverse of the field order; one
     * observable field is tracked.
     */
    public VelocityMainBinding7(Object obj, View view, NestedScrollView scrollView, RecyclerView recyclerView, MaterialButton materialButton ) {
        super(obj, view, 1);
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.actionButton = materialButton;
    }

    

    public abstract void setVelocityViewModel(VelocityMainViewModel velocityViewModel);
}
