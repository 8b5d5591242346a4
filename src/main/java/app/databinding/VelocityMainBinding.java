/*
 * Holds the views of a screen with two buttons, an info icon, a RecyclerView, and title and
 * description text, along with a VelocityMainViewModel variable. The views are final fields set
 * once by the constructor. The view model is bound through the abstract setViewModel, which a
 * subclass implements, and read back through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import in.droom.eco.velocity.VelocityMainViewModel;

public abstract class VelocityMainBinding extends ViewDataBinding {
    public final com.google.android.material.button.MaterialButton firstButton;
    public final com.google.android.material.button.MaterialButton secondButton;
    public final androidx.appcompat.widget.AppCompatImageView infoIcon;
    public final RecyclerView list;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final com.google.android.material.textview.MaterialTextView descText;
    /**
     * Public and writable, so code outside setViewModel can also replace it.
     */
    public VelocityMainViewModel mViewModel;

    public VelocityMainBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton firstButton
        , com.google.android.material.button.MaterialButton secondButton
        , androidx.appcompat.widget.AppCompatImageView infoIcon
        , RecyclerView list
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView descText
        ) {
        // Zero observed fields, so no listeners are registered here.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.infoIcon = infoIcon;
        this.list = list;
        this.titleText = titleText;
        this.descText = descText;
    }
    public abstract void setViewModel(VelocityMainViewModel viewModel);

    /** The view model last set (null until setViewModel). */
    public VelocityMainViewModel getViewModel() {
        return mViewModel;
    }

}
