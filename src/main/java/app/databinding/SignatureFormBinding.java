/*
 * Stores a signature drawing view, a clear button and a title for one layout; the constructor only
 * assigns them and observes nothing, and this class does not connect the clear button to the
 * signature view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.customviews.SignatureView;

public abstract class SignatureFormBinding extends ViewDataBinding {
    public final SignatureView signatureView;
    public final MaterialButton clearButton;
    public final MaterialTextView titleText;

    public SignatureFormBinding(Object bindingComponent, View root,
            SignatureView signatureView, MaterialButton clearButton, MaterialTextView titleText) {
        super(bindingComponent, root, 0);
        this.signatureView = signatureView;
        this.clearButton = clearButton;
        this.titleText = titleText;
    }

}
