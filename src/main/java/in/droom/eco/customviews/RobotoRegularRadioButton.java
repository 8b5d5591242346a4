/*
 * A radio button whose constructors all set the regular Roboto asset through the shared font
 * cache.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button in Roboto Regular. */
public class RobotoRegularRadioButton extends AppCompatRadioButton {

    public RobotoRegularRadioButton(Context context) {
        // Because this runs after the superclass constructor, the asset face replaces any typeface
        // set by XML attributes, and the check mark is left untouched.
        super(context);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }

    public RobotoRegularRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }

    public RobotoRegularRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }
}
