/*
 * Declares the shared base for a binding that holds four views (a title text, a subtitle text, a
 * dashed-rectangle edit field and a save button) as public final fields set once by the
 * constructor. Subclasses pass in the views they have already found, and the base declares no data
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DashedEditBaseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView titleText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView subtitleText;
    @androidx.annotation.NonNull
    public final in.droom.eco.customviews.DashedRectangleEditText dashedEditText;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton saveButton;

    public DashedEditBaseBinding(Object _bindingComponent, View _root
        , com.google.android.material.textview.MaterialTextView titleText
        , com.google.android.material.textview.MaterialTextView subtitleText
        , in.droom.eco.customviews.DashedRectangleEditText dashedEditText
        , com.google.android.material.button.MaterialButton saveButton
        ) {
        // Zero local observable fields are declared, so the base registers no field-change
        // listeners for this layout.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dashedEditText = dashedEditText;
        this.saveButton = saveButton;
    }

}
