/*
 * A button whose constructors all set the medium Roboto asset through the shared font cache.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/** A button in Roboto Medium. */
public class RobotoMediumButton extends AppCompatButton {

    public RobotoMediumButton(Context context) {
        super(context);
        // Because this runs after the superclass constructor, the asset face replaces any typeface
        // set by XML attributes.
        RobotoFonts.apply(this, RobotoFonts.MEDIUM);
    }

    public RobotoMediumButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RobotoFonts.apply(this, RobotoFonts.MEDIUM);
    }

    public RobotoMediumButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RobotoFonts.apply(this, RobotoFonts.MEDIUM);
    }
}
