/*
 * Holds a mode RadioGroup and two text views, plus public, non-final slots for a
 * ScreenParameterModel and a selected index; this class only declares those slots, and the
 * constructor stores only the views.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import in.droom.eco.velocity.ScreenParameterModel;

public abstract class ScreenParameterBinding extends ViewDataBinding {
    public ScreenParameterModel screenParameters;
    public Integer selectedIndex;
    public final RadioGroup modeGroup;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;

    public ScreenParameterBinding(Object bindingComponent, View root,
            RadioGroup modeGroup, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.modeGroup = modeGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
