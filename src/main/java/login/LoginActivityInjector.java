/*
 * A single callback: whoever implements it fills the activity it is handed and returns nothing.
 */
package login;

import in.droom.eco.login.LoginActivity;

/**
 * Injects a LoginActivity's fields once its context is ready.
 */
public interface LoginActivityInjector {
    void injectLogin(LoginActivity loginActivity);
}
