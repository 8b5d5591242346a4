/*
 * Click listener for a DashedEditText. It moves the cursor to the end of the text, then passes the
 * click on to the edit text's clickListener, but only when one is set.
 */
package editors;

import android.view.View;

import in.droom.eco.customviews.DashedEditText;

public final class DashedEditTextClickListener implements View.OnClickListener {
    public final DashedEditText editText;

    public DashedEditTextClickListener(DashedEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        // Keep the cursor at the end, then forward the click
        editText.setSelection(editText.getText().length());
        if (editText.clickListener != null) {
            editText.clickListener.onClick(v);
        }
    }
}
