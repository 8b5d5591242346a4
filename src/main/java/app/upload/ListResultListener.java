/*
 * Callback for a list result; its parameter is a raw List, so T is not enforced.
 */
package app.upload;

import java.util.List;

public interface ListResultListener<T> {
    void onListReceived(List innerInfoList);
}
