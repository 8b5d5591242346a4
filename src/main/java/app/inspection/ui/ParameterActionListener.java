/*
 * Callbacks through which parameter rows report denied permission, errors and registration
 * submission.
 */
package app.inspection.ui;

public interface ParameterActionListener {
    void onPermissionDenied();

    void showError(String message);

    void submitRegistration(String regNumber, boolean confirmed);
}
