package listeners;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/**
 * Reports a compound button's checked change to a two-way binding, so the bound value follows the
 * button.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final InverseBindingListener attrChanged;

    public CheckedChangeListener(InverseBindingListener attrChanged) {
        this.attrChanged = attrChanged;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        attrChanged.onChange();
    }
}
