/*
 * Abstract base binding for a layout with an included toolbar binding and a navigation host. It
 * holds a VelocityMainViewModel that subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import in.droom.eco.velocity.VelocityMainViewModel;

public abstract class VelocityMainBinding4 extends ViewDataBinding {

    public VelocityMainBinding4(Object _bindingComponent, View _root,
                          VelocityMainBinding9 collapsingToolbar, FragmentContainerView navHost) {
        // One local field slot is reserved for observation.
        super(_bindingComponent, _root, 1);
        this.collapsingToolbar = collapsingToolbar;
        this.navHost = navHost;
    }

    public final VelocityMainBinding9 collapsingToolbar;
    public final FragmentContainerView navHost;

    public VelocityMainViewModel mViewModel;

    public abstract void setViewModel(VelocityMainViewModel viewModel);

}
