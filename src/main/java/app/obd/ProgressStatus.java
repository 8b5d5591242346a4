/*
 * Three states a step can report: in progress, done or failed.
 */
package app.obd;

public enum ProgressStatus {
    IN_PROGRESS,
    DONE,
    FAILED
}
