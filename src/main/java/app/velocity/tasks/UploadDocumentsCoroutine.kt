/*
 * Uploads document images under a key with the given form params on the IO dispatcher. On success
 * it either publishes the new status or, for a complete status, fires the completion event, and a
 * failure posts its message through postItemId. The loading flag is set before the call and
 * cleared on both paths.
 */
package app.velocity.tasks

import `in`.droom.eco.velocity.statusCode
import `in`.droom.eco.model.Event
import `in`.droom.eco.velocity.VelocityMainViewModel
import app.eco.network.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap

suspend fun VelocityMainViewModel.uploadDocumentsTask(postParams: HashMap<String, String>, key: String, imageList: List<String>, orderStatus: String) {
        setLoading(true)
        val response = withContext(Dispatchers.IO) {
                orderRepository.uploadProfileDocuments(key, imageList, postParams)
        }
        when (response) {
                is Result.Success -> {
                        // The check ignores case, so "Complete" also takes the completeEvent
                        // branch. The parameter orderStatus shadows the view model's LiveData,
                        // hence this.orderStatus below.
                        if (!orderStatus.equals("complete", true)) {
                                this.orderStatus.postValue(orderStatus)
                                // The status code derived from the status and the order's
                                // service_name feeds both statusColor and the status-changed
                                // event. A null service_name throws here.
                                val statusCode = orderRepository.statusCode(orderStatus, order.service_name!!)
                                statusColor.postValue(statusCode)
                                statusChangedEvent.postValue(Event(statusCode))
                        } else {
                                completeEvent.postValue(Event(2))
                        }
                        setLoading(false)
                }
                is Result.Failure -> {
                        setLoading(false)
                        postItemId(response.exception.message)
                }
        }

}
