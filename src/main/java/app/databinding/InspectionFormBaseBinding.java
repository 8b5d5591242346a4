/*
 * Declares the abstract base for an inspection form binding whose 21 views are kept as public
 * final fields: ten RadioGroups, three constraint-layout Groups, three labels, two labelled
 * spinners, a LinearLayout container, a title text and a submit button. It also holds one nullable
 * InspectionViewModel variable, which concrete subclasses implement the setter for.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class InspectionFormBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RadioGroup answerGroup;
    @androidx.annotation.NonNull
    public final RadioGroup choiceGroup1;
    @androidx.annotation.NonNull
    public final RadioGroup choiceGroup2;
    @androidx.annotation.NonNull
    public final RadioGroup conditionGroup;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout container;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group detailsGroup;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group extraGroup;
    @androidx.annotation.NonNull
    public final in.droom.eco.customviews.RobotoRegularTextView label1;
    @androidx.annotation.NonNull
    public final in.droom.eco.customviews.RobotoRegularTextView label2;
    @androidx.annotation.NonNull
    public final in.droom.eco.customviews.RobotoRegularTextView label3;
    @androidx.annotation.NonNull
    public final in.droom.eco.customviews.LabelledSpinner makeSpinner;
    @androidx.annotation.NonNull
    public final in.droom.eco.customviews.LabelledSpinner modelSpinner;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Group optionalGroup;
    @androidx.annotation.NonNull
    public final RadioGroup selectionGroup;
    @androidx.annotation.NonNull
    public final RadioGroup statusGroup;
    @androidx.annotation.NonNull
    public final in.droom.eco.customviews.RobotoMediumButton submitButton;
    @androidx.annotation.NonNull
    public final in.droom.eco.customviews.RobotoMediumTextView titleText;
    @androidx.annotation.NonNull
    public final RadioGroup yesNoGroup1;
    @androidx.annotation.NonNull
    public final RadioGroup yesNoGroup2;
    @androidx.annotation.NonNull
    public final RadioGroup yesNoGroup3;
    @androidx.annotation.NonNull
    public final RadioGroup yesNoGroup4;
    /**
     * The only data variable of this layout; it starts null and is changed only through the
     * subclass's setViewModel.
     */
    @androidx.annotation.Nullable
    public in.droom.eco.inspection.InspectionViewModel mViewModel;

    /**
     * Parameters come in a different order from the fields above, so a subclass must pass views
     * positionally in exactly this sequence. Several share a type (ten RadioGroups, three Groups,
     * two spinners, three labels), so a swapped argument would still compile.
     */
    public InspectionFormBaseBinding(Object _bindingComponent, View _root
        , in.droom.eco.customviews.RobotoMediumButton submitButton
        , in.droom.eco.customviews.RobotoMediumTextView titleText
        , androidx.constraintlayout.widget.Group detailsGroup
        , RadioGroup selectionGroup
        , androidx.constraintlayout.widget.Group optionalGroup
        , androidx.constraintlayout.widget.Group extraGroup
        , RadioGroup answerGroup
        , RadioGroup conditionGroup
        , RadioGroup statusGroup
        , in.droom.eco.customviews.LabelledSpinner makeSpinner
        , android.widget.LinearLayout container
        , RadioGroup yesNoGroup1
        , RadioGroup yesNoGroup2
        , RadioGroup yesNoGroup3
        , RadioGroup yesNoGroup4
        , in.droom.eco.customviews.RobotoRegularTextView label1
        , in.droom.eco.customviews.RobotoRegularTextView label2
        , in.droom.eco.customviews.RobotoRegularTextView label3
        , RadioGroup choiceGroup1
        , RadioGroup choiceGroup2
        , in.droom.eco.customviews.LabelledSpinner modelSpinner
        ) {
        // 3 is the number of local observable fields a subclass may register through the base's
        // field-change mechanism.
        super(_bindingComponent, _root, 3);
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.detailsGroup = detailsGroup;
        this.selectionGroup = selectionGroup;
        this.optionalGroup = optionalGroup;
        this.extraGroup = extraGroup;
        this.answerGroup = answerGroup;
        this.conditionGroup = conditionGroup;
        this.statusGroup = statusGroup;
        this.makeSpinner = makeSpinner;
        this.container = container;
        this.yesNoGroup1 = yesNoGroup1;
        this.yesNoGroup2 = yesNoGroup2;
        this.yesNoGroup3 = yesNoGroup3;
        this.yesNoGroup4 = yesNoGroup4;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.choiceGroup1 = choiceGroup1;
        this.choiceGroup2 = choiceGroup2;
        this.modelSpinner = modelSpinner;
    }
    /**
     * Abstract so each concrete binding decides which dirty bit the model sets and which views a
     * new model, or null, refreshes.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable in.droom.eco.inspection.InspectionViewModel ViewModel);
}
