/*
 * Declares the velocity screen binding's five views as fields fixed at construction, together with
 * a view model field. A concrete subclass fills that field through setViewModel, and getViewModel
 * reads it back. The base takes views a subclass has already looked up, so field values come only
 * from the constructor's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.velocity.VelocityMainViewModel;

/**
 * Base for the velocity screen. It holds the view model plus the title, mode selector, list,
 * action button and footer.
 */
public abstract class VelocityMainBinding3 extends ViewDataBinding {

    /**
     * Non-final and public: written by the subclass's setViewModel, and returned unchanged by
     * getViewModel.
     */
    public VelocityMainViewModel mViewModel;
    public final MaterialTextView titleText;
    public final RadioGroup modeGroup;
    public final RecyclerView listView;
    public final MaterialButton actionButton;
    public final MaterialTextView footerText;

    public VelocityMainBinding3(Object bindingComponent, View root
        , MaterialTextView titleText
        , RadioGroup modeGroup
        , RecyclerView listView
        , MaterialButton actionButton
        , MaterialTextView footerText
        ) {
        // Reserves one local field slot for a LiveData observed by the concrete binding.
        super(bindingComponent, root, 1);
        // Views are stored as given, with no null checks, so a subclass must pass every one of
        // them.
        this.titleText = titleText;
        this.modeGroup = modeGroup;
        this.listView = listView;
        this.actionButton = actionButton;
        this.footerText = footerText;
    }

    /**
     * Concrete bindings store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(VelocityMainViewModel viewModel);

    /** The view model last set (null until setViewModel). */
    public VelocityMainViewModel getViewModel() {
        return mViewModel;
    }
}
