/*
 * Checked-change listener for one radio button in a form's answer group. When its button is
 * checked, it colours the button's text as selected and resets the previously selected button
 * through the shared IntRef holding its view id. It then records its own id, stores the answer on
 * the FormField and sends the key and answer to updateAnswer. Unchecking does nothing.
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

public final class RadioSelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final AppCompatRadioButton $radioButton;
    public final FormViewBuilder owner;
    /**
     * View id of the selected button, shared across the group's listeners; -1 until the first
     * selection.
     */
    public final Ref.IntRef $group;
    public final View $rootView;
    public final FormField $item;
    public final String $answer;

    public RadioSelectionListener(AppCompatRadioButton radioButton, FormViewBuilder formViewBuilder, Ref.IntRef group, View view, FormField formField, String answer) {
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
            // E.g. if button 12 was selected and button 15 is checked, button 12 returns to the
            // default colour and the shared id becomes 15.
            int previousId = this.$group.element;
            if (previousId != -1) {
                ((RadioButton) this.$rootView.findViewById(previousId)).setTextColor(v3.a_2.b(this.owner.context, R.color.nav_btn_def_color));
            }
            this.$group.element = this.$radioButton.getId();
            FormField formField = this.$item;
            String answer = this.$answer;
            formField.selectedValue = answer;
            FormUpdater formUpdater = this.owner.formUpdater;
            String key = formField.key;
            // A null key is sent as the empty string, so the answer is still reported.
            if (key == null) {
                key = "";
            }
            wh.k_2.c(answer);
            formUpdater.updateAnswer(key, answer);
        }
    }
}
