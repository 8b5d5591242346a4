/*
 * Shows one timed inspection parameter. The parameter's name and row visibility come from
 * ParameterComponents, and the recorded answer, parsed as a long, becomes a formatted time with a
 * completed or incomplete status. The two setters set bit 1 (components) and bit 2 (component
 * data), and invalidateAll sets bit 4. executeBindings recomputes the name part for bits 1 or 4
 * and the answer part for bits 2 or 4. The start and stop buttons are found by id and passed to
 * the superclass but get no bindings here.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.InspectionComponentData;
import in.droom.eco.inspection.ParameterComponents;
import app.upload.AppUtils;

public final class TimerInspectionBinding extends ParameterRowBinding {

    /**
     * Maps the two timer button ids to slots 4 and 5 of the mapBindings array, so those views are
     * found by id rather than by a binding tag.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    // Bits: 1 = parameter components, 2 = component data, 4 = full rebind
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(in.droom.eco.R.id.btn_timer_start, 4);
        viewIndexMap.put(in.droom.eco.R.id.btn_timer_stop, 5);
    }

    public TimerInspectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private TimerInspectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageButton) bindings[4], (ImageButton) bindings[5],
                (LinearLayout) bindings[0], (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
        this.optionsLayout.setTag(null);
        this.statusView.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        view.setTag(in.droom.eco.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ParameterComponents parameterComponents = this.parameterComponents;
        InspectionComponentData componentData = this.componentData;
        String componentDataAnswer = null;
        long componentsDirty = dirtyFlags & 5L;
        String name;
        int containerVisibility;
        if (componentsDirty != 0L) {
            ComponentOptions componentOptions;
            if (parameterComponents != null) {
                name = parameterComponents.getName();
                componentOptions = parameterComponents.getComponent_options();
            } else {
                componentOptions = null;
                name = null;
            }
            String isVisible;
            if (componentOptions != null) {
                isVisible = componentOptions.is_visible();
            } else {
                isVisible = null;
            }
            boolean visible;
            // Only "1" shows the row; e.g. null options or "0" give GONE.
            if (isVisible != null) {
                visible = isVisible.equals("1");
            } else {
                visible = false;
            }
            if (componentsDirty != 0L) {
                dirtyFlags |= visible ? 16L : 8L;
            }
            if (!visible) {
                containerVisibility = View.GONE;
            } else {
                containerVisibility = View.VISIBLE;
            }
        } else {
            name = null;
            containerVisibility = View.VISIBLE;
        }
        // 6 is component data (2) plus full rebind (4); a null componentData leaves the answer
        // null, which displays as zero and incomplete.
        long answerDirty = 6L & dirtyFlags;
        if (answerDirty != 0L && componentData != null) {
            componentDataAnswer = componentData.getAnswer();
        }
        if ((dirtyFlags & 5L) != 0L) {
            this.optionsLayout.setVisibility(containerVisibility);
            BindingAdapters.setText(this.valueView, name);
        }
        if (answerDirty != 0L) {
            // Mind the locals: timerView holds this.statusView and the local statusView holds
            // this.titleView, so the time goes to statusView and the status text to titleView.
            TextView timerView = this.statusView;
            if (!TextUtils.isEmpty(componentDataAnswer)) {
                // A non-empty answer must be a decimal long or Long.parseLong throws
                // NumberFormatException; e.g. "90" formats 90 and appends " min", while null or ""
                // formats 0.
                timerView.setText(AppUtils.formatMinutesSeconds(componentDataAnswer != null ? Long.parseLong(componentDataAnswer) : 0L) + " min");
            } else {
                timerView.setText(AppUtils.formatMinutesSeconds(0L) + " min");
            }
            MaterialTextView statusView = this.titleView;
            if (!TextUtils.isEmpty(componentDataAnswer)) {
                // Only an answer above zero counts as completed; "0" or a negative value falls
                // through to incomplete with the warning icon.
                if (Long.parseLong(componentDataAnswer) > 0L) {
                    statusView.setText(statusView.getContext().getString(in.droom.eco.R.string.completed));
                    statusView.setCompoundDrawablesWithIntrinsicBounds(in.droom.eco.R.drawable.green_tick, 0, 0, 0);
                    // This return leaves executeBindings early, which is harmless only because
                    // this is the last step; a binding added after this block would be skipped for
                    // completed answers.
                    return;
                }
            }
            statusView.setText(statusView.getContext().getString(in.droom.eco.R.string.incomplete));
            statusView.setCompoundDrawablesWithIntrinsicBounds(in.droom.eco.R.drawable.warning_icon, 0, 0, 0);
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
            // Replaces all pending bits with the full-rebind bit, which both parts of
            // executeBindings test.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (14 == variableId) {
            setParameterComponents((ParameterComponents) variable);
        } else {
            if (8 != variableId) {
                return false;
            }
            // Stored directly rather than through a setter, then flagged with bit 2 so only the
            // answer part recomputes, and property 8 is notified.
            componentData = (InspectionComponentData) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void setParameterComponents(ParameterComponents parameterComponents) {
        this.parameterComponents = parameterComponents;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
