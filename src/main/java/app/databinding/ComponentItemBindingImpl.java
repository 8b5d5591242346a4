/*
 * Binds one inspection component row and routes its clicks. The constructor maps the views,
 * creates three PositionClickListeners that call back into onPositionClick, and requests a first
 * rebind. The four setters store components, status, componentActions and actions, and each sets
 * its own dirty bit. executeBindings reacts only to the components bit and the initial 0x10 bit,
 * and from components it derives header, body, title, subtitle and asset-count text, visibility
 * and drawables. A click on footer, footerRelative or body passes the current status, components
 * and componentActions to the stored InspectionActionListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;

import ui.click.PositionClickListener;

import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.ParameterComponents;

import java.util.ArrayList;

import app.inspection.ui.ImageSelectionAdapter;
import app.inspection.ui.InspectionActionListener;

import app.syrabex.model.InspectionAsset;

import app.upload.AppUtils;

public final class ComponentItemBindingImpl extends ParameterDetailBinding  implements PositionClickListener.ItemClickCallback {

    /**
     * Slot numbers here must match the indexes the private constructor casts from; for example
     * rv_inspection_images at 8 becomes the RecyclerView argument, and slot 0 is the root
     * ConstraintLayout.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(in.droom.eco.R.id.barrier, 7);
        sViewIds.put(in.droom.eco.R.id.rv_inspection_images, 8);
    }
    /**
     * Each listener carries a fixed id that onPositionClick switches on: 1 is attached to footer,
     * 2 to footerRelative and 3 to body in executeBindings.
     */
    public final PositionClickListener mCallback3;
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback1;

    public ComponentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewIds));
    }
    private ComponentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.footer.setTag(null);
        this.footerRelative.setTag(null);
        this.header.setTag(null);
        this.body.setTag(null);
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(in.droom.eco.R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so they already exist when the first
        // executeBindings pass attaches them under the 0x10 bit.
        mCallback3 = new PositionClickListener(this, 3);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the initial-pass bit. It makes the next pass attach the click listeners,
                // and since the components checks mask 0x11, it also recomputes every
                // components-derived value, even when components was never set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Variable ids: 14 is components, 18 status, 9 componentActions and 1 actions; any other
        // id leaves everything untouched and returns false.
        boolean variableSet = true;
        if (14 == variableId) {
            setComponents((ParameterComponents) variable);
        }
        else if (18 == variableId) {
            setStatus((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setComponentActions((ImageSelectionAdapter) variable);
        }
        else if (1 == variableId) {
            setActions((InspectionActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setComponents(ParameterComponents Components) {
        this.mComponents = Components;
        synchronized(this) {
            // Bit 0x1 is the only setter bit that executeBindings tests, so only a new components
            // value changes what the row displays.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 14, the same id setVariable maps to components, to any observers of
        // this binding.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public final void setStatus(String Status) {
        this.mStatus = Status;
        synchronized(this) {
            // executeBindings does not read status; onPositionClick reads mStatus when a click
            // happens, so a new value takes effect on the next click even before the rebind runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public final void setComponentActions(ImageSelectionAdapter ComponentActions) {
        this.mComponentActions = ComponentActions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public final void setActions(InspectionActionListener Actions) {
        // actions is also read only at click time, so while it is null the three click listeners
        // stay attached but do nothing.
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParameterComponents components = this.mComponents;
        java.lang.String componentsComponentOptionsTitle = null;
        java.lang.String componentsComponentOptionsDescription = null;
        int componentsElementTypeVrVisibility = 0;
        int componentsComponentOptionsTitleVisibility = 0;
        int componentsComponentOptionsDescriptionVisibility = 0;
        int componentsComponentOptionsIs_visibleVisibility = 0;

        // With components null, every derived string stays null and every visibility computed
        // below becomes GONE, so header, body, titleText and subtitleText are all hidden.
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String componentsElementType = null;
            ComponentOptions componentsComponentOptions = null;
            java.lang.String componentsComponentOptionsIs_visible = null;
            boolean componentsElementTypeVr = false;
            boolean componentsComponentOptionsIs_visibleOne = false;

            if (components != null) {
                componentsElementType = components.getElement_type();
                componentsComponentOptions = components.getComponent_options();
            }
            if (componentsElementType != null) {
                // The comparison is exact and case-sensitive: only "vr" makes body VISIBLE, and
                // "VR", any other value or null makes it GONE.
                componentsElementTypeVr = componentsElementType.equals("vr");
            }
            // These branch bits are set only in the local copy of the flags; they record which
            // case applied, as the flag mapping at the end of the class lists.
            if((dirtyFlags & 0x11L) != 0) {
                if(componentsElementTypeVr) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if (componentsComponentOptions != null) {
                componentsComponentOptionsIs_visible = componentsComponentOptions.is_visible();
                componentsComponentOptionsTitle = componentsComponentOptions.getTitle();
                componentsComponentOptionsDescription = componentsComponentOptions.getDescription();
            }
            componentsElementTypeVrVisibility = ((componentsElementTypeVr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x11L) != 0) {
                if((componentsComponentOptionsTitle != null)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if((componentsComponentOptionsDescription != null)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if (componentsComponentOptionsIs_visible != null) {
                // is_visible is a string, and only exactly "1" shows the header; "0", "true" or
                // null all hide it.
                componentsComponentOptionsIs_visibleOne = componentsComponentOptionsIs_visible.equals("1");
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(componentsComponentOptionsIs_visibleOne) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Only a null check decides visibility, so an empty but non-null title or description
            // still shows its view. The title feeds subtitleText and the description feeds
            // titleText below.
            componentsComponentOptionsTitleVisibility = ((componentsComponentOptionsTitle != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            componentsComponentOptionsDescriptionVisibility = ((componentsComponentOptionsDescription != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            componentsComponentOptionsIs_visibleVisibility = ((componentsComponentOptionsIs_visibleOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners read the fields when clicked, so they are attached only on the initial
        // pass or after invalidateAll, never on later components changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.footer.setOnClickListener(mCallback1);
            this.footerRelative.setOnClickListener(mCallback2);
            this.body.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            BindingAdapters.bindComponentAction(this.footer, components, true);
            BindingAdapters.bindComponentAction(this.footerRelative, components, false);
            this.header.setVisibility(componentsComponentOptionsIs_visibleVisibility);
            this.body.setVisibility(componentsElementTypeVrVisibility);
            n4.b_2.a(this.titleText, componentsComponentOptionsDescription);
            this.titleText.setVisibility(componentsComponentOptionsDescriptionVisibility);

            // Reads getComponent_options() again, null-guarded like the earlier read.
            if (components != null && components.getComponent_options() != null && components.getComponent_options().getSample_images() != null) {
                // A non-empty sample image list puts the tooltip icon at the start of titleText,
                // and an empty list clears all four compound drawables. A null list or null
                // options skips both branches, leaving whatever drawables the view already had.
                if (components.getComponent_options().getSample_images().size() > 0) {
                    this.titleText.setCompoundDrawablesWithIntrinsicBounds(
                            AppUtils.getDrawableCompat(this.titleText.getContext(), in.droom.eco.R.drawable.tooltip),
                            null, null, null);
                } else {
                    this.titleText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                }
            }

            // actionText shows an uploaded-versus-maximum count. When components is null this
            // block is skipped, so the text and icon stay as they were.
            MaterialTextView countText = this.actionText;
            if (components != null) {
                int componentAssetCount;
                // A null asset list counts as zero uploaded.
                if (components.getComponentAssets() == null) {
                    componentAssetCount = 0;
                } else {
                    ArrayList<InspectionAsset> componentAssets = components.getComponentAssets();
                    componentAssetCount = componentAssets.size();
                }
                int maxAssetCount;
                // When ei.h_2.j1 returns true for the element type and "ui", the maximum comes
                // from the options and the photos string is used; otherwise the videos string is
                // used with a fixed maximum of 1.
                if (ei.h_2.j1(components.getElement_type(), "ui", true)) {
                    // max_images is a string; a value that is not a decimal integer makes parseInt
                    // throw NumberFormatException during the binding pass.
                    maxAssetCount = Integer.parseInt(components.getComponent_options().getMax_images());
                    String string = countText.getContext().getResources().getString(in.droom.eco.R.string.photos_uploaded_2);
                    countText.setText(String.format(string, componentAssetCount, maxAssetCount));
                } else {
                    String string = countText.getContext().getResources().getString(in.droom.eco.R.string.videos_uploaded_2);
                    countText.setText(String.format(string, componentAssetCount, 1));
                    maxAssetCount = 1;
                }
                // end drawable shows whether enough assets have been uploaded
                if (componentAssetCount >= maxAssetCount) {
                    countText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            AppUtils.getDrawableCompat(countText.getContext(), in.droom.eco.R.drawable.tick_icon_green), null);
                } else {
                    countText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            AppUtils.getDrawableCompat(countText.getContext(), in.droom.eco.R.drawable.warning_icon), null);
                }
            }
            n4.b_2.a(this.subtitleText, componentsComponentOptionsTitle);
            this.subtitleText.setVisibility(componentsComponentOptionsTitleVisibility);
        }
    }
    /**
     * The four fields are read at click time, so a click uses whatever the setters last stored,
     * even if no rebind has happened. Callback id 3 calls onDataSelected, 2 onOptionChanged and 1
     * onOptionSelected. A null actions listener, or an id outside 1 to 3, makes the click do
     * nothing.
     */
    @Override
    public final void onPositionClick(int callbackArg_0) {
        ParameterComponents components = this.mComponents;
        ImageSelectionAdapter componentActions = this.mComponentActions;
        InspectionActionListener actions = this.mActions;
        String status = this.mStatus;


        switch(callbackArg_0) {
            case 3: {
                final boolean actionsAndroidDatabindingInverseDynamicTrue = (actions != null);
                if (actionsAndroidDatabindingInverseDynamicTrue) {

                    actions.onDataSelected(status, components, componentActions);
                }
                break;
            }
            case 2: {
                final boolean actionsAndroidDatabindingInverseDynamicTrue = (actions != null);
                if (actionsAndroidDatabindingInverseDynamicTrue) {

                    actions.onOptionChanged(status, components, componentActions);
                }
                break;
            }
            case 1: {
                final boolean actionsAndroidDatabindingInverseDynamicTrue = (actions != null);
                if (actionsAndroidDatabindingInverseDynamicTrue) {

                    actions.onOptionSelected(status, components, componentActions);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): components
        flag 1 (0x2L): status
        flag 2 (0x4L): componentActions
        flag 3 (0x8L): actions
        flag 4 (0x10L): null
        flag 5 (0x20L): components.componentOptions.is_visible is not "1"
        flag 6 (0x40L): components.componentOptions.is_visible is "1"
        flag 7 (0x80L): components.componentOptions.title is null
        flag 8 (0x100L): components.componentOptions.title is not null
        flag 9 (0x200L): components.componentOptions.description is null
        flag 10 (0x400L): components.componentOptions.description is not null
        flag 11 (0x800L): components.elementType is not "vr"
        flag 12 (0x1000L): components.elementType is "vr"
    flag mapping end*/
}
