/*
 * Styles a status card from one integer read out of the view model's getStatusColor LiveData. Two
 * thresholds, 710 and 724, decide the visibility of a header card and four icons, the background
 * colors and stroke widths of two cards, and the colors of four texts. setVelocityViewModel sets
 * bit 0x2, a change of the observed LiveData sets 0x1 through onFieldChange, and invalidateAll
 * sets 0x4. executeBindings snapshots and clears these bits under the lock and recomputes
 * everything whenever any of the three is present. Most other bits it sets while running only mark
 * which branches were taken.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;
import in.droom.eco.velocity.VelocityMainViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class VelocityItemBinding extends VelocityCardBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the button at slot 12 is found by ID; slots 0 to 11 are tagged views, including the
        // root ConstraintLayout at 0 and the four icons at 4, 5, 9 and 10.
        sViewsWithIds.put(R.id.complete_order, 12);
    }

    /**
     * Bits: 0x1 LiveData changed, 0x2 view model set, 0x4 full invalidation; the initial -1 forces
     * the first pass.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatImageView iconLeft;
    public final AppCompatImageView iconLeftBottom;
    public final AppCompatImageView iconLeftCenter;
    public final AppCompatImageView iconRight;

    public VelocityItemBinding(@NonNull DataBindingComponent arg0, @NonNull View arg1) {
        this(arg0, arg1, ViewDataBinding.mapBindings(arg0, arg1, 13, null, sViewsWithIds));
    }

    private VelocityItemBinding(DataBindingComponent arg0, View arg1, Object[] arg2) {
        super(arg0, arg1, (Button) arg2[12], (CardView) arg2[11], (MaterialCardView) arg2[1], (MaterialTextView) arg2[3], (MaterialTextView) arg2[2], (MaterialCardView) arg2[6], (MaterialTextView) arg2[8], (MaterialTextView) arg2[7]);
        this.headerCard.setTag(null);
        ((ConstraintLayout)arg2[0]).setTag(null);
        this.iconLeft = (AppCompatImageView) arg2[10];
        this.iconLeft.setTag(null);
        this.iconLeftBottom = (AppCompatImageView) arg2[4];
        this.iconLeftBottom.setTag(null);
        this.iconLeftCenter = (AppCompatImageView) arg2[5];
        this.iconLeftCenter.setTag(null);
        this.iconRight = (AppCompatImageView) arg2[9];
        this.iconRight.setTag(null);
        this.summaryCard.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailCard.setTag(null);
        this.detailText.setTag(null);
        this.footerText.setTag(null);
        arg1.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls within the 0x7 mask checked by executeBindings, so this forces a
                // complete restyle.
                mDirtyFlags = 0x4L;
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
        // ID 24 is the only variable accepted; any other returns false.
        if (24 == variableId) {
                setVelocityViewModel((VelocityMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVelocityViewModel(@Nullable VelocityMainViewModel VelocityViewModel) {
        this.velocityViewModel = VelocityViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // The status LiveData is local field 0, registered in executeBindings. Only fieldId 0 on
        // it marks bit 0x1; any other source or field ID returns false.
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
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VelocityMainViewModel velocityViewModel = this.velocityViewModel;
        boolean showRightIcon = true;
        int exactStatusVisibility = 0;
        long statusChanged = dirtyFlags & 0x7L;
        int status;
        boolean below710;
        boolean equals724;
        boolean atLeast710;
        int headerVisibility;
        int leftBottomVisibility;
        int leftCenterVisibility;
        int statusLimit;

        if (statusChanged != 0) {
                androidx.lifecycle.LiveData<Integer> velocityViewModelStatusColor = null;
                if (velocityViewModel != null) {
                    velocityViewModelStatusColor = velocityViewModel.getStatusColor();
                }
            // Re-registers the current LiveData as observed field 0 on every pass, so replacing
            // the view model moves observation to the new model's LiveData.
            updateLiveDataRegistration(0, velocityViewModelStatusColor);

                Integer statusValue = null;
                if (velocityViewModelStatusColor != null) {
                    statusValue = velocityViewModelStatusColor.getValue();
                }
                // safeUnbox turns a null value (no view model, no LiveData or no value yet) into
                // 0, which takes the below-710 styling.
                status = ViewDataBinding.safeUnbox(statusValue);

                boolean atLeast724 = status >= 724;
                below710 = status < 710;
                equals724 = status == 724;
                atLeast710 = status >= 710;
                if (statusChanged != 0) {
                    if (atLeast724) {
                            // Bits set in this block act as branch markers. The later color
                            // lookups test 0x8, 0x1000, 0x10000, 0x80000, 0x40000000 and
                            // 0x200000000, and each of these is set only when status is at least
                            // 710, as is 0x100.
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (below710) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    dirtyFlags |= equals724 ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    dirtyFlags |= equals724 ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    dirtyFlags |= equals724 ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= equals724 ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (atLeast710) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    dirtyFlags |= atLeast710 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x200000000L) != 0) {
                    dirtyFlags |= atLeast710 ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    dirtyFlags |= atLeast710 ? 0x1000000000L : 0x800000000L;
                }

                // With status 724, the header, iconLeft and iconLeftCenter are visible and
                // iconLeftBottom is gone; with 700, iconLeftBottom is the only one of these shown.
                headerVisibility = atLeast724 ? View.VISIBLE : View.GONE;
                leftBottomVisibility = below710 ? View.VISIBLE : View.GONE;
                exactStatusVisibility = equals724 ? View.VISIBLE : View.GONE;
                leftCenterVisibility = atLeast710 ? View.VISIBLE : View.GONE;
                statusLimit = 724;
        } else {
                // These defaults are never written to views, since the final block runs under the
                // same 0x7 mask.
                status = 0;
                headerVisibility = 0;
                below710 = false;
                leftCenterVisibility = 0;
                statusLimit = 0;
                leftBottomVisibility = 0;
                equals724 = false;
                atLeast710 = false;
        }
        // The right icon shows only for status 710 to 723: 0x100 requires at least 710 and
        // statusLimit 724 excludes 724 and above. For example, 715 shows it, while 724 and 700
        // hide it.
        if ((dirtyFlags & 0x100L) == 0 || status >= statusLimit) {
            showRightIcon = false;
        }
        int titleTextColor;
        if ((dirtyFlags & 0x80000L) != 0) {
            // Only the grey_text_color branch can run here, since 0x80000 is set only at 710 or
            // above; below 710 the title becomes white further down.
            titleTextColor = atLeast710 ? ViewDataBinding.getColorFromResource(this.titleText, R.color.grey_text_color)
                    : ViewDataBinding.getColorFromResource(this.titleText, R.color.sub_title_color);
        } else {
            titleTextColor = 0;
        }
        int whiteColor = R.color.white;
        int footerTextColorActive;
        if ((dirtyFlags & 0x10000L) != 0) {
            // Footer color at 710 or above: title_color at exactly 724, white otherwise; below 710
            // the footer later gets sub_title_color.
            footerTextColorActive = equals724 ? ViewDataBinding.getColorFromResource(this.footerText, R.color.title_color)
                    : ViewDataBinding.getColorFromResource(this.footerText, R.color.white);
        } else {
            footerTextColorActive = 0;
        }
        // Detail text at 710 or above: grey_text_color at exactly 724, white otherwise; below 710
        // it is replaced with sub_title_color.
        int detailTextColor = (dirtyFlags & 0x40000000L) != 0
                ? equals724 ? ViewDataBinding.getColorFromResource(this.detailText, R.color.grey_text_color)
                : ViewDataBinding.getColorFromResource(this.detailText, R.color.white) : 0;
        int detailCardColor;
        // Detail card background: white at 724, blue_text_color for other values from 710 up;
        // below 710 it is replaced with step_disabled.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (equals724) {
                detailCardColor = ViewDataBinding.getColorFromResource(this.detailCard, R.color.white);
            } else {
                detailCardColor = ViewDataBinding.getColorFromResource(this.detailCard, R.color.blue_text_color);
            }
        } else {
            detailCardColor = 0;
        }
        int subtitleTextColor;
        if ((dirtyFlags & 0x200000000L) != 0) {
            // Subtitle is title_color from 710 up; below 710 it becomes white in the next block.
            subtitleTextColor = ViewDataBinding.getColorFromResource(this.subtitleText,
                    atLeast710 ? R.color.title_color : R.color.sub_title_color);
        } else {
            subtitleTextColor = 0;
        }
        // Because 0x8 is set only at 710 or above, this yields white; below 710 the next block
        // sets blue_text_color.
        int summaryCardColor = (dirtyFlags & 0x8L) != 0
                ? ViewDataBinding.getColorFromResource(this.summaryCard, !atLeast710 ? R.color.step_disabled : whiteColor) : 0;
        long bindChanged = dirtyFlags & 0x7L;
        int footerTextColor;
        int rightIconVisibility;
        if (bindChanged != 0) {
            // This block applies the below-710 overrides to the values computed above, so every
            // color is defined for any status.
            if (below710) {
                summaryCardColor = ViewDataBinding.getColorFromResource(this.summaryCard, R.color.blue_text_color);
            }
            if (!atLeast710) {
                showRightIcon = false;
            }
            if (!atLeast710) {
                detailCardColor = ViewDataBinding.getColorFromResource(this.detailCard, R.color.step_disabled);
            }
            footerTextColor = atLeast710 ? footerTextColorActive
                    : ViewDataBinding.getColorFromResource(this.footerText, R.color.sub_title_color);
            if (below710) {
                titleTextColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.white);
            }
            if (!atLeast710) {
                detailTextColor = ViewDataBinding.getColorFromResource(this.detailText, R.color.sub_title_color);
            }
            if (below710) {
                subtitleTextColor = ViewDataBinding.getColorFromResource(this.subtitleText, R.color.white);
            }
            if (bindChanged != 0) {
                dirtyFlags |= showRightIcon ? 0x10000000L : 0x8000000L;
            }
            rightIconVisibility = showRightIcon ? View.VISIBLE : View.GONE;
        } else {
            detailCardColor = 0;
            footerTextColor = 0;
            detailTextColor = 0;
            titleTextColor = 0;
            subtitleTextColor = 0;
            rightIconVisibility = 0;
            summaryCardColor = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Status 715 gives a white summary card with stroke 2, title grey_text_color,
                // subtitle title_color, detail card blue_text_color with stroke 0, white detail
                // text and footer, and a visible right icon. At 724 the detail card turns white
                // with stroke 2, the detail text grey_text_color and the footer title_color, and
                // the right icon hides.
                this.headerCard.setVisibility(headerVisibility);
                this.iconLeft.setVisibility(exactStatusVisibility);
                this.iconLeftBottom.setVisibility(leftBottomVisibility);
                this.iconLeftCenter.setVisibility(leftCenterVisibility);
                this.iconRight.setVisibility(rightIconVisibility);
                this.summaryCard.setCardBackgroundColor(summaryCardColor);
                MaterialCardView summaryCard = this.summaryCard;
                // checkNotNullParameter throws if the card is null before its stroke width is set;
                // the summary stroke is 2 from 710 up, the detail card's from 724 up.
                Intrinsics.checkNotNullParameter(summaryCard, "cv");
                summaryCard.setStrokeWidth(status >= 710 ? 2 : 0);
                this.titleText.setTextColor(titleTextColor);
                this.subtitleText.setTextColor(subtitleTextColor);
                this.detailCard.setCardBackgroundColor(detailCardColor);
                MaterialCardView detailCard = this.detailCard;
                Intrinsics.checkNotNullParameter(detailCard, "cv");
                detailCard.setStrokeWidth(status >= 724 ? 2 : 0);
                this.detailText.setTextColor(detailTextColor);
                this.footerText.setTextColor(footerTextColor);
        }
    }
}
