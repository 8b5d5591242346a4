/*
 * Checked-change listener for one radio button in a form's answer group. When its button is
 * checked, it marks that button's text as selected and restores the default colour on the
 * previously selected button. The shared IntRef holds the selected view id and is updated here.
 * The answer is then stored on the FormField and reported with the button's visible label through
 * updateSelection. Unchecking does nothing.
 */
package app.melrano.ui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatRadioButton;

import in.droom.eco.R;

import app.eco.network.FormUpdater;

import kotlin.jvm.internal.Ref;

import form.FormField;

public final class RadioChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AppCompatRadioButton $radioButton;
    public final FormViewBuilder owner;
    /**
     * View id of the currently selected button, shared by all listeners in the group; -1 means
     * nothing has been selected yet.
     */
    public final Ref.IntRef $group;
    public final View $rootView;
    public final FormField $item;
    public final String $answer;

    public RadioChangeListener(AppCompatRadioButton radioButton, FormViewBuilder formViewBuilder, Ref.IntRef group, View view, FormField formField, String answer) {
        this.$radioButton = radioButton;
        this.owner = formViewBuilder;
        this.$group = group;
        this.$rootView = view;
        this.$item = formField;
        this.$answer = answer;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.$radioButton.setTextColor(v3.a_2.b(this.owner.context, R.color.bottom_navigation_selected));
            int previousId = this.$group.element;
            // Skipped on the first selection while the id is still -1; otherwise the id must
            // belong to a RadioButton inside $rootView for the cast and color reset to work.
            if (previousId != -1) {
                ((RadioButton) this.$rootView.findViewById(previousId)).setTextColor(v3.a_2.b(this.owner.context, R.color.nav_btn_def_color));
            }
            this.$group.element = this.$radioButton.getId();
            FormField formField = this.$item;
            formField.selectedValue = this.$answer;
            FormUpdater formUpdater = this.owner.formUpdater;
            String key = formField.key;
            if (key == null) {
                key = "";
            }
            // Passes the displayed label as well as the stored value, unlike
            // RadioSelectionListener, which reports only the answer.
            formUpdater.updateSelection(key, this.$answer, this.$radioButton.getText().toString());
        }
    }
}
