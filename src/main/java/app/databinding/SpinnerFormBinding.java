/*
 * Abstract base binding for a form with a save button, two icons, an edit text, a labelled
 * spinner, a scroll view and three text views. It has a static inflate entry point for the
 * contamination_test_brief_fragment layout. It holds no variables and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.customviews.LabelledSpinner;
import in.droom.eco.customviews.RobotoMediumButton;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularEditTextView;
import in.droom.eco.customviews.RobotoRegularTextView;

public abstract class SpinnerFormBinding extends ViewDataBinding {

    public SpinnerFormBinding(Object _bindingComponent, View _root, RobotoMediumButton saveButton, ImageView iconStart, ImageView iconEnd, RobotoRegularEditTextView editText, LabelledSpinner spinner, NestedScrollView scrollView, RobotoMediumTextView titleView, RobotoRegularTextView subtitleView, RobotoRegularTextView captionView) {
        // The 0 tells the base class that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.editText = editText;
        this.spinner = spinner;
        // Assigned the very same argument as spinner, so no second view is looked up or inflated
        // for it.
        this.spinnerAtpMeter = spinner;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.captionView = captionView;
    }

    public final RobotoMediumButton saveButton;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final RobotoRegularEditTextView editText;
    public final LabelledSpinner spinner;
    /** The same spinner under the name the contamination brief's touch listener uses (spinner_atp_meter). */
    public final LabelledSpinner spinnerAtpMeter;
    public final NestedScrollView scrollView;
    public final RobotoMediumTextView titleView;
    public final RobotoRegularTextView subtitleView;
    public final RobotoRegularTextView captionView;
    public static final int BINDING_ID = 0;

    /**
     * Inflates contamination_test_brief_fragment and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static SpinnerFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies
        // layout parameters. The cast throws ClassCastException if this layout's binding class
        // does not extend SpinnerFormBinding.
        return ViewDataBinding.<SpinnerFormBinding>inflateInternal(inflater, in.droom.eco.R.layout.contamination_test_brief_fragment, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
