/*
 * A TextInputEditText whose constructors all set the regular Roboto asset through the shared font
 * cache.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/** A text field for use inside a TextInputLayout, in Roboto Regular. */
public class RobotoRegularTLEditTextView extends TextInputEditText {

    public RobotoRegularTLEditTextView(Context context) {
        // This runs after the superclass constructor, so the asset face replaces any typeface set
        // by XML attributes. If the asset is missing, the default face stays.
        super(context);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }

    public RobotoRegularTLEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }

    public RobotoRegularTLEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }
}
