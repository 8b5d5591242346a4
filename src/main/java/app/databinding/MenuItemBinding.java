/*
 * Abstract binding base for a menu item. It holds the icon and title views and a public view model
 * field, and the 1 passed to the super constructor reserves one local field id for the subclass to
 * observe.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.menu.MenuViewModel;

public abstract class MenuItemBinding extends ViewDataBinding {
    public abstract void setViewModel(MenuViewModel ViewModel);
    public MenuItemBinding(Object bindingComponent, View root, ImageView imageView, MaterialTextView txtTitle) {
        super(bindingComponent, root, 1);
        
        this.imageView = imageView;
        this.titleView = txtTitle;
    }
    
    public final ImageView imageView;
    public final MaterialTextView titleView;
    public MenuViewModel viewModel;
}
