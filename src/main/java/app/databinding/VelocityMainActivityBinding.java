/*
 * Binds an activity layout to a VelocityMainViewModel. The layout is a coordinator root with an
 * included collapsing_toolbar layout and a navigation host. The toolbar's binding is a contained
 * child: invalidation, pending checks and the lifecycle owner are forwarded to it. Each
 * executeBindings pass hands it the view model when needed and then runs its bindings.
 * setViewModel marks 0x2, invalidateAll marks 0x4, and a change on local slot 0 marks 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import in.droom.eco.R;
import in.droom.eco.velocity.VelocityMainViewModel;

public final class VelocityMainActivityBinding extends VelocityMainBinding4  {

    /**
     * Three slots: 0 is the root, 1 the included toolbar's binding and 2 the navigation host.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes collapsing_toolbar, whose binding is stored at slot 1.
        sIncludes.setIncludes(0, new String[] {"collapsing_toolbar"},
                new int[] {1},
                new int[] {R.layout.collapsing_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host, 2);
    }

    public long mDirtyFlags = -1;

    public VelocityMainActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped first so they can be handed to the base binding
    private VelocityMainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the include's binding object rather than a view, hence the cast to
        // VelocityMainBinding9.
        super(bindingComponent, root, (VelocityMainBinding9) bindings[1], (FragmentContainerView) bindings[2]);
        ViewDataBinding binding = this.collapsingToolbar;
        if (binding != null) {
            // the included toolbar binding is contained in this one
            setContainedBinding(binding);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well so its own views rebind on the next pass.
        collapsingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work for this binding.
        if (collapsingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setViewModel((VelocityMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(VelocityMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding ties the toolbar's observers to the same lifecycle as this binding.
        collapsingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VelocityMainViewModel viewModel = mViewModel;
        // Mask 0x6 forwards the view model only after setViewModel or invalidateAll. A pass marked
        // only by bit 0x1 skips the forward but still runs the toolbar's bindings below.
        if ((dirtyFlags & 0x6L) != 0) {
            collapsingToolbar.setViewModel(viewModel);
        }
        // run the included toolbar's pending bindings, or reschedule them if it is already executing
        ViewDataBinding binding = collapsingToolbar;
        // The runtime guards against running the toolbar's pass re-entrantly.
        executeBindingsOn(binding);
    }

}
