/*
 * Cuts the text of an EditText after every edit down to a decimal amount no greater than 100.
 * afterTextChanged rebuilds the accepted prefix one character at a time and writes it back only
 * when it differs from the current text. Writing it back fires the watcher again, and that second
 * pass finds nothing to change and stops.
 */
package app.upload;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import in.droom.eco.customviews.RobotoRegularEditTextView;

public final class DecimalInputWatcher implements TextWatcher {

    public EditText editText;

    public DecimalInputWatcher(RobotoRegularEditTextView editText) {
        this.editText = editText;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        final String source = editText.getText().toString();
        if (source.isEmpty()) {
            return;
        }

        // A leading dot gets a zero in front, so ".5" becomes "0.5"; because that differs from the
        // source, it is written back.
        final String text = source.charAt(0) == '.' ? "0".concat(source) : source;
        final int len = text.length();
        boolean dotFound = false;
        int dotCount = 0;
        int intCount = 0;
        int decCount = 0;
        String textWatch = "";
        String fgText = "";
        // keep the longest prefix that is a number up to 100 with at most 3 integer and 2 decimal digits
        for (int i = 0; i < len; i++) {
            char c = text.charAt(i);
            textWatch += c;
            if (c == '.' || dotFound) {
                if (c == '.') {
                    dotCount++;
                    if (dotCount > 1) {
                        break;
                    }
                    dotFound = true;
                } else {
                    decCount++;
                    try {
                        // Each decimal digit re-parses the whole prefix: "12.345" stops at the
                        // third decimal and keeps "12.34", and "100.5" is over 100 and keeps
                        // "100.".
                        if (Double.parseDouble(textWatch) > 100 || decCount > 2) {
                            break;
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        break;
                    }
                }
                fgText += c;
            } else {
                intCount++;
                try {
                    // For "101" the prefix "101" parses above 100, so "10" is kept; any character
                    // that makes the prefix unparsable ends the scan at that point.
                    if (!textWatch.isEmpty() && Double.parseDouble(textWatch) > 100 || intCount > 3) {
                        break;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    break;
                }
                fgText += c;
            }
        }
        if (!fgText.equals(source)) {
            editText.setText(fgText);
            // Puts the cursor after the rewritten text so that typing continues at the end.
            editText.setSelection(editText.getText().length());
        }
    }
}
