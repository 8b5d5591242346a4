/*
 * Holds typed references to the views of a layout with six buttons in three labelled rows, a
 * progress bar, a status text, a card and a footer. Subclasses find those views and pass them in.
 * It observes no fields itself, so the superclass is told there are zero local field ids, and each
 * reference is fixed once the constructor stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ObdActionsBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    /**
     * Typed as a plain Button, unlike the other five action buttons, so only Button methods are
     * reachable through this field.
     */
    public final Button fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialButton sixthButton;
    /** sixthButton, the row's submit button (submits the observation order), under the dispatchers' name. */
    public final MaterialButton submitButton;
    public final ProgressBar progressBar;
    public final TextView statusText;
    public final LinearLayout rowOne;
    public final LinearLayout rowTwo;
    public final LinearLayout rowThree;
    public final MaterialTextView labelOne;
    public final MaterialTextView labelTwo;
    public final MaterialTextView labelThree;
    public final CardView cardView;
    public final LinearLayout footerRow;
    public final MaterialTextView footerLabel;
    public final RelativeLayout contentLayout;

    /**
     * Stores each argument as given, with no null checks.
     */
    public ObdActionsBinding(Object bindingComponent, View root
        , MaterialButton firstButton
        , MaterialButton secondButton
        , MaterialButton thirdButton
        , Button fourthButton
        , MaterialButton fifthButton
        , MaterialButton sixthButton
        , ProgressBar progressBar
        , TextView statusText
        , LinearLayout rowOne
        , LinearLayout rowTwo
        , LinearLayout rowThree
        , MaterialTextView labelOne
        , MaterialTextView labelTwo
        , MaterialTextView labelThree
        , CardView cardView
        , LinearLayout footerRow
        , MaterialTextView footerLabel
        , RelativeLayout contentLayout
        ) {
        // Zero tells the base binding that there are no observable local fields to track.
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        // Same view as sixthButton, so a listener or text set through either field affects the one
        // button.
        this.submitButton = sixthButton;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.cardView = cardView;
        this.footerRow = footerRow;
        this.footerLabel = footerLabel;
        this.contentLayout = contentLayout;
    }
}
