/*
 * Abstract binding base for a seller-location form that holds the submit button, radio group,
 * drop-off location group and fulfillment spinner. Its constructor takes the root first and the
 * binding component last, unlike the other bases here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.customviews.LabelledSpinner;

public abstract class SellerLocationBinding extends ViewDataBinding {
    public SellerLocationBinding(View root, Button submitButton, RadioGroup radioGroup, Group dropOffLocationGroup, LabelledSpinner fulfillmentSpinner, Object bindingComponent) {
        super(bindingComponent, root, 0);
        
        this.group = dropOffLocationGroup;
        this.radioGroup = radioGroup;
        this.fulfillmentSpinner = fulfillmentSpinner;
        this.submitButton = submitButton;
    }
    
    public final Group group;
    public final RadioGroup radioGroup;
    public final LabelledSpinner fulfillmentSpinner;
    public final Button submitButton;
}
