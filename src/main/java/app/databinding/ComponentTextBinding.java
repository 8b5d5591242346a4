/*
 * Shows one text component, described by a ParameterComponents value, in a single text view.
 * Storing the value, directly or through setVariable with id 14, marks bit 0x1 and schedules a
 * rebind; invalidateAll marks bit 0x2. executeBindings snapshots and clears the flags under the
 * lock. If either bit was set, it reads the component options, decides visibility from is_visible
 * and the text, and applies the text as HTML or plain, optionally bold.
 */
package app.databinding;

import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import compat.HtmlApi24;
import in.droom.eco.R;
import in.droom.eco.inspection.ComponentOptions;
import in.droom.eco.inspection.ParameterComponents;

public final class ComponentTextBinding extends ParameterBinding  {

    public long mDirtyFlags = -1;
    public final MaterialTextView textView;

    public ComponentTextBinding(DataBindingComponent bindingComponent, View root) {
        super(root, bindingComponent);
        // One view slot with no include or id table: slot 0 is the root, which is the text view
        // itself.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        textView = (MaterialTextView) bindings[0];
        // Clears the view's plain tag after mapping, then tags the root under R.id.dataBinding so
        // the binding can be found from its view.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks everything stale; together with 0x1 from setParameters it forms
                // the 0x3 mask that executeBindings checks.
                mDirtyFlags = 2L;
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 14 is also the id this binding announces in notifyPropertyChanged; any other id leaves
        // the value untouched and returns false.
        if (14 == variableId) {
            setParameters((ParameterComponents) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setParameters(ParameterComponents Parameters) {
        this.mParameters = Parameters;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses, so a change made while a
            // pass runs stays marked for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step; anything marked after this point waits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComponentOptions parametersComponent_options = null;
        String parametersIs_visibleComponentOptionsIs_visible = null;
        boolean parametersIs_visibleComponentOptionsIs_visibleEquals1 = false;
        boolean parametersComponent_optionsTextNotEmpty = false;
        int visibilityVisibilityInt1 = View.VISIBLE;
        ParameterComponents parameters = this.mParameters;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null parameter, null options or null is_visible leaves the visible flag false,
                // which later hides the view.
                if (parameters != null) {
                    // read parameters.component_options
                    parametersComponent_options = parameters.getComponent_options();
                }


                if (parametersComponent_options != null) {
                    // read parameters.component_options.is_visible
                    parametersIs_visibleComponentOptionsIs_visible = parametersComponent_options.is_visible();
                }


                if (parametersIs_visibleComponentOptionsIs_visible != null) {
                    // read parameters.component_options.is_visible.equals("1")
                    parametersIs_visibleComponentOptionsIs_visibleEquals1 = parametersIs_visibleComponentOptionsIs_visible.equals("1");
                }


                // Bits 0x8 and 0x4 record the branch only in this local copy; of the two, just 0x8
                // is read, to gate reading the text.
                if((dirtyFlags & 0x3L) != 0) {
                    if(parametersIs_visibleComponentOptionsIs_visibleEquals1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // The text is read only on the visible branch; when is_visible is not "1" it is never read
        // and counts as empty.
        if ((dirtyFlags & 0x8L) != 0) {


                // read parameters.component_options.text
                parametersComponent_optionsTextNotEmpty = !TextUtils.isEmpty(((parametersComponent_options) != (null)) ? (parametersComponent_options.getText()) : (null));
        }
        if((dirtyFlags & 0x3L) != 0) {

                // Example: is_visible "1" with text "" gives false and GONE; is_visible "1" with
                // "Hi" gives true and VISIBLE; is_visible "0" with "Hi" gives false and GONE.
                if (!parametersIs_visibleComponentOptionsIs_visibleEquals1) {
                    parametersComponent_optionsTextNotEmpty = false;
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if (parametersComponent_optionsTextNotEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // shown only when marked visible and the text is not empty
                if (!parametersComponent_optionsTextNotEmpty) {
                    visibilityVisibilityInt1 = View.GONE;
                }
        }


        // Text and style are applied on every pass that reaches here, even when visibility was
        // just set to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setVisibility(visibilityVisibilityInt1);

            TextView view = this.textView;
            if (parametersComponent_options != null) {
                if (parametersComponent_options.is_html() != null && parametersComponent_options.is_html().equals("1")) {
                    // Html.fromHtml without flags is used below API 24; from 24 on, the call goes
                    // through HtmlApi24.
                    view.setText(Build.VERSION.SDK_INT >= 24 ? HtmlApi24.fromHtml(parametersComponent_options.getText())
                            : Html.fromHtml(parametersComponent_options.getText()));
                } else {
                    view.setText(parametersComponent_options.getText());
                }
                // Only the exact string "1" counts for is_html and is_bold; a null or any other
                // value gives plain text and leaves the typeface as it was.
                if (parametersComponent_options.is_bold() != null && parametersComponent_options.is_bold().equals("1")) {
                    view.setTypeface(Typeface.DEFAULT_BOLD);
                }
            }
        }
    }

}
