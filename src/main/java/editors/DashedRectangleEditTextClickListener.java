/*
 * Click listener for a DashedRectangleEditText. It moves the cursor to the end of the text, then
 * passes the click on to the edit text's clickListener, but only when one is set.
 */
package editors;

import android.view.View;

import in.droom.eco.customviews.DashedRectangleEditText;

public final class DashedRectangleEditTextClickListener implements View.OnClickListener {
    public final DashedRectangleEditText editText;

    public DashedRectangleEditTextClickListener(DashedRectangleEditText editText) {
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
