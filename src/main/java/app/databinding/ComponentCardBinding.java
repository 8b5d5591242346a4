/*
 * Abstract base binding for a layout whose root is a card view; it keeps that card and observes no
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ComponentCardBinding extends ViewDataBinding {

    public ComponentCardBinding(Object _bindingComponent, View _root, CardView cardView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
    }

    public final CardView cardView;
    public static final int ROOT_VIEW_ID = 0;

}
