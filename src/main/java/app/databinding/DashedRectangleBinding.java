/*
 * Abstract binding that holds the icon, dashed edit text, label and hint views of a
 * dashed-rectangle layout, for a concrete subclass to fill in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import in.droom.eco.customviews.DashedRectangleEditText;

public abstract class DashedRectangleBinding extends ViewDataBinding {

    public static final int DEFAULT_STATE = 0;

    public final ImageView iconView;
    public final DashedRectangleEditText dashedEditText;
    public final TextView labelView;
    public final TextView hintView;
    public DashedRectangleBinding(Object obj, View view, ImageView imageView, DashedRectangleEditText dashedRectangleEditText, TextView textView, TextView textView2) {
        // Zero local observer slots: nothing in this binding is watched for changes.
        super(obj, view, 0);
        this.iconView = imageView;
        this.dashedEditText = dashedRectangleEditText;
        this.labelView = textView;
        this.hintView = textView2;
    }

}
