/*
 * Abstract base binding for a header with back, close and menu icons, a title and their container.
 * Besides these views it holds two mutable fields, closeable and an InspectionAsset state, and
 * observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.syrabex.model.InspectionAsset;

public abstract class IconHeaderBinding extends ViewDataBinding {

    public IconHeaderBinding(Object _bindingComponent, View _root,
                                ImageView back, ImageView close, ImageView menu, MaterialTextView title, RelativeLayout container) {
        super(_bindingComponent, _root, 0);
        this.back = back;
        this.close = close;
        this.menu = menu;
        this.title = title;
        this.container = container;
    }

    public final ImageView back;
    public final ImageView close;
    public final ImageView menu;
    public final MaterialTextView title;
    public final RelativeLayout container;

    /**
     * Neither this field nor mState is final or set here; both stay null until assigned.
     */
    public Boolean closeable;
    public InspectionAsset mState;

}
