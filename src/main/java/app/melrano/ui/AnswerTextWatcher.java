/*
 * Text watcher that sends each edit of a form field straight to the FormUpdater of the owning
 * FormViewBuilder, under the field's key. Only onTextChanged acts; the other two callbacks just
 * null-check their argument.
 */
package app.melrano.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.eco.network.FormUpdater;

import form.FormField;

public final class AnswerTextWatcher implements TextWatcher {
    public final FormViewBuilder owner;
    public final FormField item;

    public AnswerTextWatcher(FormViewBuilder formViewBuilder, FormField formField) {
        this.owner = formViewBuilder;
        this.item = formField;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        wh.k_2.f(s, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        wh.k_2.f(s, "s");
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        wh.k_2.f(s, "s");
        FormUpdater formUpdater = this.owner.formUpdater;
        String key = this.item.key;
        // A null key is sent as the empty string rather than skipping the update; e.g. typing
        // "abc" into a keyless field calls updateAnswer("", "abc").
        if (key == null) {
            key = "";
        }
        formUpdater.updateAnswer(key, s.toString());
    }
}
