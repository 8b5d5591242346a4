/*
 * Abstract holder that keeps a title text, an icon, a content layout and a subtitle text in final
 * fields for a subclass binding, and registers no observable local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleCardBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconImage;
    public final LinearLayout contentLayout;
    public final TextView subtitleText;

    /**
     * The views are stored in the order given, and none is checked for null.
     */
    public SimpleCardBinding(Object bindingComponent, View root, TextView titleText, ImageView iconImage, LinearLayout contentLayout, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
    }
}
