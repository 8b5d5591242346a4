/*
 * Shows trip distance from a VelocityMainViewModel: the view model's progress LiveData is read,
 * divided by 1000 and shown in valueView against a fixed 10.0 Km limit. Setting the view model
 * sets bit 2, a LiveData change arrives through onFieldChange and sets bit 1, and invalidateAll
 * sets bit 4. Any of these makes executeBindings register the LiveData again and rewrite the text.
 * Registering the LiveData in slot 0 is what routes its later updates back to onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.R;
import in.droom.eco.velocity.VelocityMainViewModel;
import math.FloatRounder;

public final class VelocityTripBinding extends VelocityMainBinding2 {
    /**
     * Views found by id take slots 2 to 9; slot 1 (valueView) and the root are found by their
     * binding tags.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.km_driven_layout, 2);
        VIEW_ID_MAP.put(R.id.test_drive_time_layout, 3);
        VIEW_ID_MAP.put(R.id.elapsed_time, 4);
        VIEW_ID_MAP.put(R.id.km_reading_title, 5);
        VIEW_ID_MAP.put(R.id.km_reading_layout, 6);
        VIEW_ID_MAP.put(R.id.km_reading, 7);
        VIEW_ID_MAP.put(R.id.end_trip_layout, 8);
        VIEW_ID_MAP.put(R.id.btn_end_trip, 9);
    }

    public VelocityTripBinding(DataBindingComponent component, View rootView) {
        this(component, rootView, ViewDataBinding.mapBindings(component, rootView, 10, null, VIEW_ID_MAP));
    }

    // Views are mapped once, before the super constructor receives them
    private VelocityTripBinding(DataBindingComponent component, View rootView, Object[] bindings) {
        // Passes the end-trip button, elapsed-time text, tagged distance text and km-reading field
        // to the base class.
        super(component, rootView, (Button) bindings[9], (MaterialTextView) bindings[4], (MaterialTextView) bindings[1], (TextInputEditText) bindings[7]);
        CardView endTripLayout = (CardView) bindings[8];
        CardView kmDrivenLayout = (CardView) bindings[2];
        TextInputLayout kmReadingLayout = (TextInputLayout) bindings[6];
        MaterialTextView kmReadingTitle = (MaterialTextView) bindings[5];
        CardView testDriveTimeLayout = (CardView) bindings[3];
        this.dirtyFlags = -1L;
        this.valueView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VelocityMainViewModel velocityMainViewModel = this.velocityMainViewModel;
        int i = 0;
        float f4 = 0.0f;
        // Mask 7 covers all three bits, so any change reruns the whole read.
        long progressDirty = dirty & 7;
        if (progressDirty != 0) {
            Float progressValue = null;
            androidx.lifecycle.LiveData<Float> liveData = velocityMainViewModel != null ? velocityMainViewModel.getProgress() : null;
            // Binds slot 0 to the current LiveData, or releases it when the view model or LiveData
            // is null, so a new view model switches the observed source.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                progressValue = liveData.getValue();
            }
            // A missing view model, LiveData or value leaves the distance at 0.
            if (progressValue != null) {
                f4 = progressValue;
            }
        }
        if (progressDirty != 0) {
            TextView textView = this.valueView;
            wh.k_2.f(textView, "tv");
            float testdrivelimit = 10.0f;
            // The text is labelled Km, so progress is scaled down by 1000 before display.
            float kilometers = f4 / 1000.0f;
            double factor = 1.0;
            // The loop runs twice, leaving factor at 100.
            for (; i < 2; i++) {
                factor *= (double) 10;
            }

            // Example: progress 2345 gives 2.345, which times 100 is 234.5; that is passed to
            // FloatRounder.round and the result is divided by 100.0f. The limit prints as "10.0"
            // because it is a float.
            textView.setText(FloatRounder.round(kilometers * factor) / 100.0f + " Km / " + testdrivelimit + " Km");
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only slot 0, the progress LiveData, is registered; other slots are ignored.
        if (i != 0) {
            return false;
        }
        LiveData<?> liveData = (LiveData<?>) obj;
        // Field id 0 means the whole value changed. It sets bit 1, and returning true lets the
        // framework schedule a rebind.
        if (i2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override
    public void setViewModel(VelocityMainViewModel velocityMainViewModel) {
        // The field is written before the bit is set and the rebind requested, so executeBindings
        // reads the new view model and moves the LiveData registration to it.
        this.velocityMainViewModel = velocityMainViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Only id 24 is accepted; the cast throws ClassCastException if the value has another
        // type.
        if (24 != i) {
            return false;
        }
        setViewModel((VelocityMainViewModel) obj);
        return true;
    }
}
