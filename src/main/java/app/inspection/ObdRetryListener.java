/*
 * Single-method callback that delivers one Integer result, which may be null.
 */
package app.inspection;

public interface ObdRetryListener<T> {
    void onResult(Integer value);
}
