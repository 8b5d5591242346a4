/*
 * An editable text field whose constructors all set the regular Roboto asset through the shared
 * font cache.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** A text field in Roboto Regular. */
public class RobotoRegularEditTextView extends AppCompatEditText {

    public RobotoRegularEditTextView(Context context) {
        // Because this runs after the superclass constructor, the asset face replaces any typeface
        // set by XML attributes.
        super(context);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }

    public RobotoRegularEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }

    public RobotoRegularEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }
}
