/*
 * Fills a RecyclerView with one of two lists chosen by a loading flag. When isLoading is true it
 * shows the modules held in the legacy view model's inspectionModules LiveData; otherwise it shows
 * the buckets from the other view model's buckets LiveData. Setters and LiveData change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits under
 * the object lock, re-registers the LiveData it reads and hands the chosen list to
 * BindingAdapters.setItems. The header, bottom layout and two buttons are located by ID but never
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import in.droom.eco.R;
import in.droom.eco.customviews.RobotoMediumButton;
import in.droom.eco.customviews.RobotoRegularButton;
import in.droom.eco.inspection.InspectionBucket;
import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.model.InspectionModulesContainer;
import in.droom.eco.viewmodels.InspectionViewModel;

import java.util.ArrayList;

public final class InspectionModulesBinding extends InspectionFragmentBinding {

    /**
     * Maps the IDs of views without binding expressions to slots 3 to 6 of the array built by
     * mapBindings; slots 0 to 2 hold the scroll view, container and recycler view found through
     * their binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.layout_bottom, 4);
        sViewsWithIds.put(R.id.btn_preview, 5);
        sViewsWithIds.put(R.id.btn_finish, 6);
    }

    /**
     * Bits: 0x1 buckets LiveData changed, 0x2 modules LiveData changed, 0x4 legacy view model set,
     * 0x8 isLoading set, 0x10 view model set, 0x20 full invalidation. Starting at -1 sets every
     * bit, so the first pass binds everything.
     */
    public long mDirtyFlags = -1L;
    public InspectionModulesBinding(@NonNull DataBindingComponent arg0, @NonNull View arg1) {
        this(arg0, arg1, ViewDataBinding.mapBindings(arg0, arg1, 7, null, sViewsWithIds));
    }

    private InspectionModulesBinding(DataBindingComponent arg0, View arg1, Object[] arg2) {
        // Slot order differs from the superclass parameter order: the finish button is slot 6 and
        // preview slot 5, then container 1, scroll view 0 and recycler view 2.
        super(arg0, arg1, (RobotoMediumButton) arg2[6], (RobotoRegularButton) arg2[5], (RelativeLayout) arg2[1], (NestedScrollView) arg2[0], (RecyclerView) arg2[2]);
        this.container.setTag(null);
        this.scrollView.setTag(null);
        this.recyclerView.setTag(null);
        arg1.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x20 lies inside the 0x3f mask, so the next
                // executeBindings recomputes and resets the list.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // IDs 15, 11 and 24 go to the legacy view model, loading flag and view model setters. Any
        // other ID returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (15 == variableId) {
                setLegacyViewModel((InspectionViewModel) variable);
        }
        else if (11 == variableId) {
                setIsLoading((Boolean) variable);
        }
        else if (24 == variableId) {
                setViewModel((in.droom.eco.inspection.InspectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLegacyViewModel(@Nullable InspectionViewModel LegacyViewModel) {
        // Each setter stores its value, marks its own bit under the lock, notifies the variable ID
        // and schedules a rebind, so several setters called in a row can be served by one pass.
        this.legacyInspectionViewModel = LegacyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.isLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable in.droom.eco.inspection.InspectionViewModel ViewModel) {
        this.inspectionViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    // local field 0 tracks the buckets, local field 1 the inspection modules
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // Only fieldId 0 marks the modules bit 0x2; local field 0 below follows the same rule
            // with bit 0x1, and anything else returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are being
            // updated set fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InspectionViewModel legacyViewModel = this.legacyInspectionViewModel;
        Boolean isLoading = this.isLoading;
        in.droom.eco.inspection.InspectionViewModel viewModel1 = this.inspectionViewModel;
        boolean isLoadingValue;

        if ((dirtyFlags & 0x3fL) != 0) {
                // A null flag counts as false, so with no flag set the buckets list is shown.
                if (isLoading == null) {
                    isLoadingValue = false;
                } else {
                    isLoadingValue = isLoading;
                }
                if (isLoadingValue) {
                        // 0x80 selects the modules branch and 0x40 the buckets branch; only one is
                        // set per pass, so only the LiveData feeding the shown list is read and
                        // registered.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        } else {
                isLoadingValue = false;
        }
        ArrayList<InspectionModuleEntity> modules = null;
        if ((dirtyFlags & 0x80L) != 0) {
                androidx.lifecycle.LiveData<InspectionModulesContainer> legacyViewModelInspectionModules = null;
                if (legacyViewModel != null) {
                    legacyViewModelInspectionModules = legacyViewModel.inspectionModules;
                }
            // Registers the current modules LiveData as observed field 1, so later value changes
            // reach onFieldChange.
            updateLiveDataRegistration(1, legacyViewModelInspectionModules);

                InspectionModulesContainer legacyViewModelInspectionModulesGetValue = null;
                if (legacyViewModelInspectionModules != null) {
                    legacyViewModelInspectionModulesGetValue = legacyViewModelInspectionModules.getValue();
                }

                if (legacyViewModelInspectionModulesGetValue != null) {
                    // A null view model, LiveData or container leaves modules null, and that null
                    // is passed to setItems.
                    modules = legacyViewModelInspectionModulesGetValue.getModules();
                }
        }
        ArrayList<InspectionBucket> buckets = null;
        if ((dirtyFlags & 0x40L) != 0) {
                androidx.lifecycle.LiveData<ArrayList<InspectionBucket>> viewModelBuckets = null;
                if (viewModel1 != null) {
                    viewModelBuckets = viewModel1.buckets;
                }
            updateLiveDataRegistration(0, viewModelBuckets);

                if (viewModelBuckets != null) {
                    buckets = viewModelBuckets.getValue();
                }
        }
        if ((dirtyFlags & 0x3fL) != 0) {
                // For example, isLoading true with three modules passes that three-item list,
                // while false passes the buckets list; the raw ArrayList lets either element type
                // through.
                ArrayList items = isLoadingValue ? modules : buckets;
                BindingAdapters.setItems(this.recyclerView, items);
        }
    }
}
