/*
 * Six steps, from connecting to the device through the battery test; ordinals follow the
 * declaration order.
 */
package app.obd;

public enum ConnectStep {
    CONNECT_TO_DEVICE,
    TEST_IDLE_ENGINE,
    ENGINE_WARMING,
    TEST_ACCELERATION,
    TEST_FUEL_ECONOMY,
    TEST_BATTERY
}
