package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.customviews.LabelledSpinner;

/**
 * Base binding for the buyer feedback layout, exposing the views its code reads directly; it
 * declares no binding variables.
 */
public abstract class BuyerFeedbackBinding extends ViewDataBinding {
    public final Group buyerFeedbackGroup;
    public final RadioGroup radioGroup;
    public final LabelledSpinner reasonSpinner;
    public final Button submitButton;
    /** radioGroup, under the name the click dispatchers read. */
    public final RadioGroup buyingRadioGroup;
    /** buyerFeedbackGroup (the reason section, shown only when the buyer is not buying), under the dispatchers' name. */
    public final Group reasonLayout;

    public BuyerFeedbackBinding(View root, Button button, RadioGroup radioGroup, Group buyerFeedbackGroup, LabelledSpinner reasonSpinner, Object comp) {
        // 0 observable local fields.
        super(comp, root, 0);

        this.buyerFeedbackGroup = buyerFeedbackGroup;
        this.radioGroup = radioGroup;
        this.reasonSpinner = reasonSpinner;
        this.submitButton = button;
        this.buyingRadioGroup = radioGroup;
        this.reasonLayout = buyerFeedbackGroup;
    }
}
