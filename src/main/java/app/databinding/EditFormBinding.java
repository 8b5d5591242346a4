/*
 * Abstract base binding for a form layout with three text inputs, two lists and one button; it
 * only keeps these views, declares no variables and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class EditFormBinding extends ViewDataBinding {

    public EditFormBinding(Object _bindingComponent, View _root,
                              TextInputEditText firstInput, RecyclerView firstList,
                              TextInputEditText secondInput, RecyclerView secondList,
                              TextInputEditText thirdInput, MaterialButton button) {
        // The 0 tells the base class that this binding observes no local fields.
        super(_bindingComponent, _root, 0);
        this.firstInput = firstInput;
        this.firstList = firstList;
        this.secondInput = secondInput;
        this.secondList = secondList;
        this.thirdInput = thirdInput;
        this.button = button;
    }

    public final TextInputEditText firstInput;
    public final RecyclerView firstList;
    public final TextInputEditText secondInput;
    public final RecyclerView secondList;
    public final TextInputEditText thirdInput;
    public final MaterialButton button;

}
