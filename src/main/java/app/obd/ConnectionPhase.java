/*
 * Seven phases: the six test stages, then TESTING_COMPLETED as the last constant.
 */
package app.obd;

public enum ConnectionPhase {
    DEVICE_CONNECTION,
    IDLE_TESTING,
    ENGINE_WARMING,
    ACCELERATION_TESTING,
    ECONOMY_TESTING,
    BATTERY_TESTING,
    TESTING_COMPLETED
}
