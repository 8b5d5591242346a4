/*
 * Holds a status row's label view and a nullable Integer status, with no observable fields
 * registered.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class StatusBinding extends ViewDataBinding {
    public Integer status;
    public final MaterialTextView labelText;

    public StatusBinding(Object obj, View view, MaterialTextView labelText) {
        super(obj, view, 0);
        this.labelText = labelText;
    }
}
