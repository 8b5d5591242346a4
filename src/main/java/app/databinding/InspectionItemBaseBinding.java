/*
 * Declares the abstract base for an item binding that keeps a text view, an image view and a
 * button as public final fields, plus a nullable Integer truck type variable whose setter concrete
 * subclasses implement; it registers no local observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class InspectionItemBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton button;
    @androidx.annotation.NonNull
    public final android.widget.ImageView imageView;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView textView;
    @androidx.annotation.Nullable
    public java.lang.Integer mTruckType;

    public InspectionItemBaseBinding(Object _bindingComponent, View _root
        , com.google.android.material.textview.MaterialTextView textView
        , android.widget.ImageView imageView
        , com.google.android.material.button.MaterialButton button
        ) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
        this.imageView = imageView;
        this.button = button;
    }
    public abstract void setTruckType(@androidx.annotation.Nullable java.lang.Integer TruckType);
}
