/*
 * Binds a profile screen whose header (profile image, progress bar, info texts, verify text and
 * badge image) sits above a TabLayout and ViewPager, with no data variables. mapBindings fills 14
 * slots using viewIdMap. The private constructor passes the root and ten views into
 * TabsLayoutBinding and casts four containers as locals, then tags the root and invalidates.
 * dirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import in.droom.eco.customviews.RobotoLightTextView;
import in.droom.eco.customviews.RobotoMediumTextView;
import in.droom.eco.customviews.RobotoRegularTextView;
import in.droom.eco.util.ImageViewRounded;

public final class ProfileBinding extends TabsLayoutBinding {
    /**
     * Slot 0 is the RelativeLayout root, which the superclass also receives. The ids fill slots 1
     * to 13, matching the size 14 passed to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(in.droom.eco.R.id.ll_profile_lay, 1);
        viewIdMap.put(in.droom.eco.R.id.tv_verify_view, 2);
        viewIdMap.put(in.droom.eco.R.id.ll_toplay, 3);
        viewIdMap.put(in.droom.eco.R.id.rl_img_lay, 4);
        viewIdMap.put(in.droom.eco.R.id.profile_image, 5);
        viewIdMap.put(in.droom.eco.R.id.progress, 6);
        viewIdMap.put(in.droom.eco.R.id.ll_profile_info, 7);
        viewIdMap.put(in.droom.eco.R.id.tv_tech_name, 8);
        viewIdMap.put(in.droom.eco.R.id.tv_tech_id, 9);
        viewIdMap.put(in.droom.eco.R.id.tv_boarded_on, 10);
        viewIdMap.put(in.droom.eco.R.id.imgViewForBadge, 11);
        viewIdMap.put(in.droom.eco.R.id.tabs, 12);
        viewIdMap.put(in.droom.eco.R.id.viewpager, 13);
    }

    public ProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // Views are mapped before the superclass constructor receives them.
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes, in parameter order, the badge image, the info layout, the root,
        // the rounded profile image, the tabs, three info texts, the verify text and the pager.
        // Reordering these would mismatch fields or make the casts fail.
        super(bindingComponent, root, (AppCompatImageView) bindings[11], (LinearLayout) bindings[7],
                (RelativeLayout) bindings[0], (ImageViewRounded) bindings[5], (TabLayout) bindings[12],
                (RobotoLightTextView) bindings[10], (RobotoLightTextView) bindings[9],
                (RobotoMediumTextView) bindings[8], (RobotoRegularTextView) bindings[2], (ViewPager) bindings[13]);
        // These four containers and the progress bar are only type-checked by the cast and are not
        // kept as fields.
        LinearLayout llProfileLay = (LinearLayout) bindings[1];
        RelativeLayout llTopLay = (RelativeLayout) bindings[3];
        ProgressBar progress = (ProgressBar) bindings[6];
        RelativeLayout rlImgLay = (RelativeLayout) bindings[4];
        this.layoutToolbar.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        // Accepts any id without storing the value, unlike ObdStepBinding, which accepts only id
        // 23.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // dirtyFlags is changed only inside blocks synchronized on this, so an invalidateAll
            // on another thread cannot interleave with this reset.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
