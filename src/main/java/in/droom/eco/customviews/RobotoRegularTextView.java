/*
 * A text view whose constructors all set the regular Roboto asset through the shared font cache.
 */
package in.droom.eco.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A text view in Roboto Regular. */
public class RobotoRegularTextView extends AppCompatTextView {

    public RobotoRegularTextView(Context context) {
        // Because this runs after the superclass constructor, the asset face replaces any typeface
        // set by XML attributes.
        super(context);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RobotoFonts.apply(this, RobotoFonts.REGULAR);
    }
}
