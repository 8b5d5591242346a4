/*
 * Binds a toolbar layout to a MenuViewModel: the title shows the current String in the view
 * model's messageData LiveData, and clicks on imageView post a new Event of -1 to its eventData.
 * setViewModel stores the model and sets bit 2. executeBindings then re-registers messageData as
 * observed slot 0, so later LiveData changes return through onFieldChange as bit 1 and trigger
 * another pass. The app bar, toolbar and body container are found by id but not bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import ui.click.PositionClickListener;
import in.droom.eco.menu.MenuViewModel;
import in.droom.eco.model.Event;

public final class ToolbarMenuBinding extends MenuItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps three layout ids to slots 3 to 5 of the mapBindings array; this class locates those
     * views but neither stores nor binds them.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // Bits: 1 = message data, 2 = view model, 4 = full rebind
    public long dirtyFlags = -1L;
    public final PositionClickListener clickHandler;

    static {
        viewIndexMap.put(in.droom.eco.R.id.appBarLayout, 3);
        viewIndexMap.put(in.droom.eco.R.id.toolbar, 4);
        viewIndexMap.put(in.droom.eco.R.id.container_body, 5);
    }

    public ToolbarMenuBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private ToolbarMenuBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (MaterialTextView) bindings[2]);
        this.imageView.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        view.setTag(in.droom.eco.R.id.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MenuViewModel viewModel = this.viewModel;
        String viewModelMessageDataD = null;
        // 7 covers message data (1), view model (2) and full rebind (4), since each can change
        // which string is shown.
        long messageDirty = 7L & dirtyFlags;
        if (messageDirty != 0L) {
            androidx.lifecycle.LiveData viewModelMessageData;
            if (viewModel != null) {
                viewModelMessageData = viewModel.messageData;
            } else {
                viewModelMessageData = null;
            }
            // Replaces whatever slot 0 observed before, with null when the view model is null, so
            // an old view model's messages stop updating this title; LiveData is observed only
            // while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, viewModelMessageData);
            if (viewModelMessageData != null) {
                // The value is cast to String, so messageData must hold strings or the cast
                // throws; an unset value gives null text.
                viewModelMessageDataD = (String) viewModelMessageData.getValue();
            }
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.imageView.setOnClickListener(this.clickHandler);
        }
        if (messageDirty != 0L) {
            BindingAdapters.setText(this.titleView, viewModelMessageDataD);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only slot 0, the messageData registration, is tracked; LiveData reports changes with
        // fieldId 0, which marks bit 1 and returns true so a rebind is scheduled.
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setViewModel(MenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void onPositionClick(int pos) {
        // The click position is ignored; with no view model the click does nothing.
        MenuViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // LiveData.setValue must run on the main thread.
            viewModel.eventData.setValue(new Event<>(-1));
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (24 == variableId) {
            setViewModel((MenuViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
