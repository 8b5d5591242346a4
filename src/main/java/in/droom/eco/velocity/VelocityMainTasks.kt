package `in`.droom.eco.velocity

import androidx.lifecycle.viewModelScope
import app.upload.AppUtils
import app.velocity.tasks.ReasonsCallback
import app.velocity.tasks.ReasonsCallback2
import app.velocity.tasks.clearObservationDataTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Velocity view model calls that run through the flow's own task classes.

/** Deletes the observation (inspection) data stored for this order. */
fun VelocityMainViewModel.clearObservationData() {
    viewModelScope.launch(Dispatchers.IO) { clearObservationDataTask() }
}

/** Loads the buyer feedback reasons of the order's product and hands the list on. */
fun VelocityMainViewModel.getProfileReasons(onSuccess: (ArrayList<String>) -> Unit) {
    setLoading(true)
    val token = AppUtils.getPreference("LOGIN_TOKEN", AppUtils.TYPE_STRING) as String? ?: ""
    orderRepository.navigator.api.getReasons(order.product_id, "buyer_feedback", "1", token)
        .enqueue(ReasonsCallback2(ReasonsCallback(this, onSuccess)))
}

/** The app's message dialog on its activities: a title, a message and OK, which runs onOk. */
internal fun app.di.BaseActivity.showDialog(title: String, message: String, onOk: () -> Unit) {
    androidx.appcompat.app.AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok) { _, _ -> onOk() }
        .show()
}
