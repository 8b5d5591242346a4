/*
 * Callback with one method, onRefresh, for asking its owner to refresh.
 */
package app.menu;

public interface MenuCallback {
  void onRefresh();
}
