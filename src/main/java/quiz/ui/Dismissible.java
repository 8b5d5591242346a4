/*
 * Declares a single no-argument dismiss() for implementations to define.
 */
package quiz.ui;

public interface Dismissible {
    void dismiss();
}
