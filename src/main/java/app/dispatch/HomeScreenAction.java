/*
 * Single-method callback that runs an action against a HomeScreen instance.
 */
package app.dispatch;

import in.droom.eco.activity.HomeScreen;

public interface HomeScreenAction {
    void invoke(HomeScreen screen);
}
