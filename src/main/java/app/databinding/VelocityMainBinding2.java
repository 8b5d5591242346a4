/*
 * Abstract binding for a velocity trip screen. It exposes an action button, two text views and an
 * edit field, and holds a VelocityMainViewModel that a subclass stores and binds through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.velocity.VelocityMainViewModel;

public abstract class VelocityMainBinding2 extends ViewDataBinding {

    public final Button actionButton;
    public final MaterialTextView titleView;
    public final MaterialTextView valueView;
    public final TextInputEditText editText;
    public VelocityMainViewModel velocityMainViewModel;
    public VelocityMainBinding2(Object obj, View view, Button button, MaterialTextView materialTextView,
                                MaterialTextView materialTextView2, TextInputEditText textInputEditText) {
        // One observer slot; the trip binding uses slot 0 for the progress LiveData.
        super(obj, view, 1);
        this.actionButton = button;
        this.titleView = materialTextView;
        this.valueView = materialTextView2;
        this.editText = textInputEditText;
    }

    public abstract void setViewModel(VelocityMainViewModel velocityMainViewModel);
}
