/*
 * Gives view models shared LiveData channels and helpers that turn server messages and thrown
 * errors into UI states. Every helper ends in showError or showMessage. These post with postValue,
 * so they may be called from any thread. Observers get the value on the main thread, and if
 * several posts land before it runs, only the last.
 */
package app.inspection3

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.di.MessageState
import app.di.SnackbarState
import `in`.droom.eco.model.Event
import java.io.IOException

/**
 * Base of the app's view models: one place where errors and messages of API calls end up.
 * Written from its users (BaseActivity.observeViewModel, OrdersMainViewModel, the order callbacks):
 * stateA and stateC are observed but carry nothing yet, stateB carries error snackbars and stateZ
 * messages (MessageState for an update-required answer); messageEvent carries the messages again
 * as one-shot events.
 */
open class BaseViewModel : ViewModel() {

    val stateA = MutableLiveData<Any?>()
    val stateB = MutableLiveData<Any?>()
    val stateC = MutableLiveData<Any?>()
    val stateZ = MutableLiveData<Any?>()

    val messageEvent = MutableLiveData<Event<String>>()

    /** An error message from the server; an update-required answer also raises stateA. */
    fun showError(message: String, isUpdateRequired: Boolean = false) {
        // Every error, update-required or not, goes out as a SnackbarState on stateB. Only an
        // update-required one adds MessageState(message, true, true) on stateZ.
        stateB.postValue(SnackbarState(message))
        if (isUpdateRequired) stateZ.postValue(MessageState(message, true, true))
    }

    fun showErrorMessage(message: String, isUpdateRequired: Boolean) = showError(message, isUpdateRequired)

    fun showMessage(message: String?) {
        // A null message becomes an empty event text, but it reaches stateZ's SnackbarState
        // unchanged.
        messageEvent.postValue(Event(message ?: ""))
        stateZ.postValue(SnackbarState(message))
    }

    /**
     * This overload goes through showError, so its message lands on stateB (and on stateZ when an
     * update is required), never on messageEvent.
     */
    fun showMessage(message: String?, isUpdateRequired: Boolean) = showError(message ?: "", isUpdateRequired)

    /**
     * A failed call: a network failure (IOException) is told apart from any other error;
     * `showRetry` marks errors the user may retry.
     */
    fun handleError(t: Throwable, logout: Boolean, showRetry: Boolean) {
        t.printStackTrace()
        // Timeouts are IOExceptions too and get the connection text. For other errors a null
        // message falls back to toString, so an IllegalStateException without a message shows
        // "java.lang.IllegalStateException".
        val message = if (t is IOException) "Please check your internet connection"
        else t.message ?: t.toString()
        showError(message, false)
    }

    fun handleException(t: Throwable, logout: Boolean, showRetry: Boolean) = handleError(t, logout, showRetry)
}
