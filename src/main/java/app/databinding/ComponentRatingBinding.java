/*
 * Binds a ParameterComponents object to the component-rating layout. It fills the first input
 * field with the saved rating, or with the label of step "0" when there is no rating, and fills
 * the second with the screen comments. It shows or hides the ratings row from the is_visible
 * option and rebuilds the comments row with one label per rating step. Setting the object sets a
 * dirty bit and requests a rebind; executeBindings later snapshots and clears the bits and applies
 * only what they select. Bit 1 means the object changed and bit 4 means everything; bits 8 and 16
 * are set during a pass to choose the rating source.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import in.droom.eco.R;
import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.InspectionComponentData;
import in.droom.eco.inspection.ParameterComponents;
import app.syrabex.model.InspectionRecord;
import app.upload.AppUtils;

import java.util.HashMap;

public final class ComponentRatingBinding extends InspectionParameterBinding {
    /**
     * Maps view ids to slots in the array that mapBindings fills; slots 0 to 3 are not listed
     * because those views are found through their binding tags instead.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Pending-change bits, always read and cleared under the object's lock.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.lv_rating_view, 4);
        VIEW_ID_MAP.put(R.id.seekbar_rating, 5);
        VIEW_ID_MAP.put(R.id.tv_rating, 6);
        VIEW_ID_MAP.put(R.id.layout_comments, 7);
        VIEW_ID_MAP.put(R.id.cost_reapair_layout, 8);
    }

    public ComponentRatingBinding(DataBindingComponent component, View rootView) {
        // Nine slots: indices 4 to 8 come from VIEW_ID_MAP, and the rest hold the root and the
        // tagged views that the base class keeps.
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 9, null, VIEW_ID_MAP));
    }

    // Views are mapped once, before the super constructor receives them
    private ComponentRatingBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Slot 0, the root, becomes ratingsLayout, so hiding it hides the whole layout. Slot 1
        // becomes commentsLayout, the row rebuilt with step labels.
        super(component, rootView, (TextInputLayout) bindings[8],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[2],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[1],
                (SeekBar) bindings[5],
                (MaterialTextView) bindings[6]);
        LinearLayout layoutComments = (LinearLayout) bindings[7];
        LinearLayout ratingView = (LinearLayout) bindings[4];
        // invalidateAll below replaces this value with bit 4 and schedules the first
        // executeBindings.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.firstInputField.setTag(null);
        this.secondInputField.setTag(null);
        this.ratingsLayout.setTag(null);
        this.commentsLayout.setTag(null);
        // Lets the binding be looked up later from its root view.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        String str;
        HashMap<String, String> hashMap;
        String str2;
        long j;
        boolean z;
        int i;
        ComponentOptions componentOptions;
        InspectionRecord componentRating;
        boolean hasRating;
        // The snapshot and reset happen under the lock, so a change flagged while this pass runs
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ParameterComponents parameterComponents = this.parameterComponents;
        // Mask 5 covers bit 1 (object set) and bit 4 (invalidate all); either one recomputes every
        // value below.
        long j2 = 5 & j;
        if (j2 != 0) {
            if (parameterComponents != null) {
                componentOptions = parameterComponents.getComponent_options();
                componentRating = parameterComponents.getComponentRating();
            } else {
                componentOptions = null;
                componentRating = null;
            }
            String str3 = componentOptions != null ? componentOptions.is_visible() : null;
            hasRating = componentRating != null;
            if (j2 != 0) {
                // Bit 16 marks that a saved rating exists and bit 8 that it does not; later steps
                // read these bits instead of testing componentRating again.
                if (hasRating) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            str = componentRating != null ? componentRating.screenComments : null;
            // Only the exact string "1" counts as visible; a null options object or a null flag
            // leaves the ratings row hidden.
            z = str3 != null ? str3.equals("1") : false;
            if ((j & 5) != 0) {
                j |= z ? 64 : 32;
            }
            // 0 and 8 are View.VISIBLE and View.GONE.
            i = z ? 0 : 8;
        } else {
            componentOptions = null;
            componentRating = null;
            hasRating = false;
            i = 0;
            str = null;
        }
        str2 = null;
        // Without a saved rating, the first field falls back to the label stored under key "0" of
        // the rating steps, or to null if the map or the key is absent.
        if ((j & 8) != 0) {
            hashMap = componentOptions != null ? componentOptions.getRating_steps() : null;
            if (hashMap != null) {
                str2 = hashMap.get("0");
            }
        }
        String str5 = (j & 16) != 0 && componentRating != null ? componentRating.screenRating : null;
        long j3 = j & 5;
        // Example: the object is set with no rating, giving bits 1 and 8, so str2 keeps the
        // step-"0" label; with a rating, bits 1 and 16 replace it with screenRating. When neither
        // bit 1 nor bit 4 is set, str2 is forced to null.
        if (j3 != 0) {
            if (hasRating) {
                str2 = str5;
            }
        } else {
            str2 = null;
        }
        if (j3 != 0) {
            BindingAdapters.setText(this.firstInputField, str2);
            BindingAdapters.setText(this.secondInputField, str);
            this.ratingsLayout.setVisibility(i);
            LinearLayout linearLayout = this.commentsLayout;
            wh.k_2.f(linearLayout, "ll");
            // getComponent_options() is null-checked here, as above.
            if (parameterComponents != null && parameterComponents.getComponent_options() != null
                    && parameterComponents.getComponent_options().getRating_steps() != null) {
                // Removing the old children first stops repeated binds from stacking duplicate
                // labels.
                linearLayout.removeAllViews();
                // One label per step key, taken in the HashMap's key order, which is not tied to
                // numeric or insertion order.
                for (String next : parameterComponents.getComponent_options().getRating_steps().keySet()) {
                    TextView textView = (TextView) LayoutInflater.from(linearLayout.getContext())
                            .inflate(R.layout.seekbar_interval, null)
                            .findViewById(R.id.txtViewForInterval);
                    textView.setText(next);
                    // Step "0" is drawn blue and every other step white.
                    if (next.equals("0")) {
                        textView.setTextColor(AppUtils.getColorCompat(linearLayout.getContext(), R.color.blue));
                    } else {
                        textView.setTextColor(AppUtils.getColorCompat(linearLayout.getContext(), R.color.white));
                    }
                    // -1 is MATCH_PARENT; a weight of 1 splits the row evenly among the labels.
                    textView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1.0f));
                    linearLayout.addView(textView);
                }
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bits queued after the last pass began.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so field-change callbacks never request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Id 14 stores the parameter object. Id 8 is accepted and cast but kept nowhere. Any other
        // id returns false so the caller can report an unknown variable.
        if (14 == i) {
            setParameterComponents((ParameterComponents) obj);
        } else if (8 != i) {
            return false;
        } else {
            InspectionComponentData componentData = (InspectionComponentData) obj;
        }
        return true;
    }

    @Override
    public void setParameterComponents(ParameterComponents parameterComponents) {
        // The field is written before the bit is set and the rebind is requested, so the next
        // executeBindings reads the new object.
        this.parameterComponents = parameterComponents;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
}
