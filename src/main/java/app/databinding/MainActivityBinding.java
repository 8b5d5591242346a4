/*
 * Binds the main activity's title text to the view model's title LiveData. Setting the view model,
 * or a change in that LiveData, raises a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, re-registers the LiveData in observer slot 0, reads
 * its value and passes it to BindingAdapters.setText. The other views (coordinator, bottom
 * navigation and toolbar) are only handed to BaseMainBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import app.viewmodel.InspectionViewModel2;

public final class MainActivityBinding extends BaseMainBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(in.droom.eco.R.id.appBarLayout, 2);
        sViewsWithIds.put(in.droom.eco.R.id.toolbar, 3);
        sViewsWithIds.put(in.droom.eco.R.id.container, 4);
        sViewsWithIds.put(in.droom.eco.R.id.nav_host, 5);
        sViewsWithIds.put(in.droom.eco.R.id.nav_view, 6);
    }

    public MainActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: slots 0 (coordinator) and 1 (title text) are found without the id table,
        // and slots 2 to 6 come from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clearing the tags removes the markers that mapBindings used to find these two views.
        this.coordinator.setTag(null);
        this.titleText.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the view model's variable id, the same value setViewModel passes to
        // notifyPropertyChanged; any other id is reported as not set.
        if (24 == variableId) {
            setViewModel((InspectionViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(InspectionViewModel2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits that are already pending. For example, 0x4 from invalidateAll plus
            // 0x2 gives 0x6, and both bits still match the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title LiveData registered by updateLiveDataRegistration in
                // executeBindings.
                return onChangeViewModelTitle((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData ViewModelTitle, int fieldId) {
        // fieldId 0 is what LiveData changes report; returning true makes the base class request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        InspectionViewModel2 viewModel = this.viewModel;

        // 0x7 covers the title, the view model and invalidate-all, so any one of them reruns the
        // whole read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Called even with null, which drops the observer on a previous view model's
                // title.
                updateLiveDataRegistration(0, viewModelTitle);


                if (viewModelTitle != null) {
                    // read the current value of viewModel.title
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when either the view model or its title is missing.
            BindingAdapters.setText(this.titleText, viewModelTitleGetValue);
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
