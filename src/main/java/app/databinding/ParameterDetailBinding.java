/*
 * Declares the views of the image-upload layout (header, body, footer, a RecyclerView and three
 * text views) together with four data variables: an action listener, an image selection adapter, a
 * ParameterComponents value and a status string. Subclasses implement the abstract setters that
 * bind those variables, and the getters just return the stored fields. inflate is the entry point
 * for creating the binding from a LayoutInflater.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import in.droom.eco.inspection.ParameterComponents;
import app.inspection.ui.ImageSelectionAdapter;
import app.inspection.ui.InspectionActionListener;

public abstract class ParameterDetailBinding extends ViewDataBinding {
    public static final int ZERO;
    public final RelativeLayout header;
    public final RelativeLayout body;
    public final ConstraintLayout footer;
    public final RelativeLayout footerRelative;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    public final com.google.android.material.textview.MaterialTextView actionText;
    /**
     * The variable fields are public and not final. Nothing in this class assigns them, so they
     * hold null until a setter or other code does.
     */
    public InspectionActionListener mActions;
    public ImageSelectionAdapter mComponentActions;
    public ParameterComponents mComponents;
    public String mStatus;

    static {
        ZERO = 0;
    }

    public ParameterDetailBinding(Object _bindingComponent, View _root
        , RelativeLayout header
        , RelativeLayout body
        , ConstraintLayout footer
        , RelativeLayout footerRelative
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView actionText
        ) {
        // Zero observed fields, so this base itself registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.footerRelative = footerRelative;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
    /**
     * Each setter must be implemented by the concrete binding for this layout.
     */
    public abstract void setActions(InspectionActionListener actions);
    public abstract void setComponentActions(ImageSelectionAdapter componentActions);
    public abstract void setComponents(ParameterComponents components);
    public abstract void setStatus(String status);

    public InspectionActionListener getActions() {
        return mActions;
    }

    public ImageSelectionAdapter getComponentActions() {
        return mComponentActions;
    }

    public ParameterComponents getComponents() {
        return mComponents;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * Inflates upload_image_layout and binds it through DataBindingUtil, which finds this layout's binding class
     * in the app's DataBinderMapperImpl.
     */
    public static ParameterDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Because of the generic cast, the binding mapped to this layout must extend
        // ParameterDetailBinding. Passing attachToRoot as true adds the inflated view to root.
        return ViewDataBinding.<ParameterDetailBinding>inflateInternal(inflater, in.droom.eco.R.layout.upload_image_layout, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
