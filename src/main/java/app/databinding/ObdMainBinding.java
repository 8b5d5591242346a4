/*
 * Binding for an OBD screen with an app bar, toolbar, back button, title and navigation host; it
 * binds no data to these views. Setting variable 24 calls setViewModel, which keeps nothing, so
 * executeBindings only clears the dirty bits that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;
import in.droom.eco.obd.OBDViewModel;

public final class ObdMainBinding extends ObdBinding {
    /**
     * Maps the five views found by id to slots 1 to 5; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.appbar, 1);
        VIEW_ID_MAP.put(R.id.toolbar, 2);
        VIEW_ID_MAP.put(R.id.back, 3);
        VIEW_ID_MAP.put(R.id.title, 4);
        VIEW_ID_MAP.put(R.id.obd_nav_host, 5);
    }

    public ObdMainBinding(DataBindingComponent component, View rootView) {
        // Six slots: the tagged CoordinatorLayout root plus the five views from VIEW_ID_MAP.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 6, null, VIEW_ID_MAP));
    }

    // Views are mapped once, before the super constructor runs
    private ObdMainBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        super(component, rootView);
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ImageView backButton = (ImageView) bindings[3];
        FragmentContainerView navHost = (FragmentContainerView) bindings[5];
        MaterialTextView titleView = (MaterialTextView) bindings[4];
        Toolbar toolbar = (Toolbar) bindings[2];
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be looked up from the view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(OBDViewModel oBDViewModel) {
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flags is what makes hasPendingBindings
            // return false after the first pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit any method here sets.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Other ids return false; for id 24 the cast throws ClassCastException if the value has
        // another type.
        if (24 != i) {
            return false;
        }
        setViewModel((OBDViewModel) obj);
        return true;
    }
}
