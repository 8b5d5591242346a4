/*
 * A single-method callback that reports a dialog's or an animation's value and position to the
 * code that opened it.
 */
package callbacks;

/**
 * Receives the outcome of a dialog or a finished animation: the chosen or entered value (empty when
 * there is none) and the button, position or result code that produced it.
 */
public interface DialogCallback {
    void onDialogAction(String value, int position);
}
