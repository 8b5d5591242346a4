/*
 * Abstract binding for a screen with an app bar, a logo image and two text views. It also has a
 * view-model field that subclasses implement setViewModel for.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.velocity.VelocityMainViewModel;

public abstract class VelocityMainBinding9 extends ViewDataBinding {



    /**
     * The constructor leaves this field null; it is public and mutable, unlike the final view
     * fields.
     */
    public VelocityMainViewModel viewModel;


    public final AppBarLayout appBar;

    public final ImageView logoImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public VelocityMainBinding9(Object bindingComponent, View root, AppBarLayout appBar,ImageView logoImage, MaterialTextView titleText, MaterialTextView subtitleText) {
        // The 5 reserves five observable local-field slots in ViewDataBinding, which the subclass
        // can register observables in.
        super(bindingComponent, root, 5);

        this.appBar = appBar;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(VelocityMainViewModel vm);
}
