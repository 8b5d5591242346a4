package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.z_2;

import in.droom.eco.R;
import in.droom.eco.velocity.VelocityMainViewModel;

/**
 * Main screen binding that includes the collapsing toolbar layout and passes its view model down.
 */
public final class VelocityMainActivityBinding extends VelocityMainBinding4  {

    public static final ViewDataBinding.d_2 sIncludes = new ViewDataBinding.d_2();
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include at root index 0 takes slot 1 with the toolbar layout; the nav host takes
        // slot 2.
        sIncludes.a[0] = new String[] {"collapsing_toolbar"};
        sIncludes.b[0] = new int[] {1};
        sIncludes.c[0] = new int[] {R.layout.collapsing_toolbar};
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_host, 2);
    }

    public long mDirtyFlags = -1;

    public VelocityMainActivityBinding(c_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.R0(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }

    // the layout's views are mapped first so they can be handed to the base binding
    private VelocityMainActivityBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CollapsingToolbarBinding) bindings[1], (FragmentContainerView) bindings[2]);
        ViewDataBinding binding = this.collapsingToolbar;
        if (binding != null) {
            // the included toolbar binding is contained in this one
            binding.L = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        P0();
    }

    @Override
    public final void P0() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind flag; 0x6 in the binding pass covers it and the view
                // model bit.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too so a full rebind reaches the toolbar.
        collapsingToolbar.P0();
        U0();
    }

    @Override
    public final boolean N0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending work here.
        if (collapsingToolbar.N0()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean X0(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 24 is the view model; other ids are rejected.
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
        X(24);
        U0();
    }

    @Override
    public final void W0(z_2 lifecycleOwner) {
        super.W0(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so its observed data updates with this screen.
        collapsingToolbar.W0(lifecycleOwner);
    }

    @Override
    public final boolean S0(int localFieldId, int fieldId, Object object) {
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
    public final void K0() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VelocityMainViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // The toolbar gets the view model only on a full rebind or a new view model, not on
            // field change bit 0x1.
            collapsingToolbar.setViewModel(viewModel);
        }
        // run the included toolbar's pending bindings, or reschedule them if it is already executing
        ViewDataBinding binding = collapsingToolbar;
        // The flag guards against running the toolbar's pass re-entrantly.
        if (binding.G) {
            binding.U0();
        } else if (binding.N0()) {
            binding.G = true;
            binding.K0();
            binding.G = false;
        }
    }

}
