/*
 * Keeps final references to a list screen's views: a LinearLayout container, a RecyclerView, a
 * content ConstraintLayout and two styled text views for the title and description. A subclass
 * passes the located views to the constructor, which stores each one once; nothing here binds
 * data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.customviews.RobotoLightTextView;
import in.droom.eco.customviews.RobotoMediumTextView;

public abstract class ComponentListBinding extends ViewDataBinding {
    public static final int ZERO;
    public final LinearLayout container;
    public final RecyclerView list;
    public final ConstraintLayout contentLayout;
    public final RobotoMediumTextView titleText;
    public final RobotoLightTextView descText;

    static {
        ZERO = 0;
    }

    public ComponentListBinding(Object _bindingComponent, View _root
        , LinearLayout container
        , RecyclerView list
        , ConstraintLayout contentLayout
        , RobotoMediumTextView titleText
        , RobotoLightTextView descText
        ) {
        // Zero local observable fields, so this base registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.list = list;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.descText = descText;
    }
}
