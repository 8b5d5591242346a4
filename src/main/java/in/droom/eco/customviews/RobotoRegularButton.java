/*
 * A button whose constructors all set the regular Roboto asset through the shared font cache.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button in Roboto Regular. */
public class RobotoRegularButton extends AppCompatButton {

    public RobotoRegularButton(Context context) {
        // Because this runs after the superclass constructor, the asset face replaces any typeface
        // set by XML attributes.
        super(context);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }

    public RobotoRegularButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }

    public RobotoRegularButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }
}
