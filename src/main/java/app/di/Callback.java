/*
 * Single-method callback with no arguments or result, implemented by the application component
 * base.
 */
package app.di;

public interface Callback {
    void onReady();
}
