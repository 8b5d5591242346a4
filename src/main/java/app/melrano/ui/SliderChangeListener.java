/*
 * Seek-bar listener that treats progress as an offset from the field's minimum. Each progress
 * change shows the formatted sum in the label and sends the same number, unformatted, as the
 * field's answer; touch start and stop are ignored.
 */
package app.melrano.ui;

import aa.r8_2;

import android.widget.SeekBar;
import android.widget.TextView;

import app.eco.network.FormUpdater;

import form.FormField;

public final class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView $valueLabel;
    public final FormField $item;
    public final FormViewBuilder owner;

    public SliderChangeListener(TextView textView, FormField formField, FormViewBuilder formViewBuilder) {
        this.$valueLabel = textView;
        this.$item = formField;
        this.owner = formViewBuilder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextView textView = this.$valueLabel;
        // E.g. minValue 18 and progress 7 show the formatted 25 and store "25"; fromUser is not
        // checked, so changes made in code are reported too.
        textView.setText(util.CursorCloseKt.formatValue(String.valueOf(this.$item.minValue + progress)));
        FormUpdater formUpdater = this.owner.formUpdater;
        FormField formField = this.$item;
        String key = formField.key;
        if (key == null) {
            key = "";
        }
        formUpdater.updateAnswer(key, String.valueOf(formField.minValue + progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
