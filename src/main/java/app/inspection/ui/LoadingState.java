/*
 * Two-state flag for whether data is still loading or has loaded.
 */
package app.inspection.ui;

public enum LoadingState {
    LOADING,
    LOADED
}
