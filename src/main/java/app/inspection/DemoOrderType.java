/*
 * Two kinds of demo order: car and two-wheeler.
 */
package app.inspection;

public enum DemoOrderType {
    DemoOrderTypeCar,
    DemoOrderTypeTwoWheeler
}
