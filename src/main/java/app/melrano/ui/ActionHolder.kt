/*
 * Action is a fun interface, so a holder can supply it as a lambda.
 */
package app.melrano.ui

/**
 * Something that carries one click action, as ClickDispatcher2's fallback branch uses it: the
 * clicked holder's action is performed.
 */
interface ActionHolder {
    val action: Action

    fun interface Action {
        fun perform()
    }
}
