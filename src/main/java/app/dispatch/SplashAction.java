/*
 * Single-method callback that runs an action against a SplashActivity.
 */
package app.dispatch;

import in.droom.eco.activity.SplashActivity;

public interface SplashAction {
    void invoke(SplashActivity splashActivity);
}
