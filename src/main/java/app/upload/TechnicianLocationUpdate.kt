/*
 * Posts the technician's location for an order on an IO coroutine. If the post returns
 * Result.Failure, the position is saved as a DetailRecord in the trip location table and
 * TripLocationWorker.scheduleSync is called.
 */
package app.upload

import android.location.Location
import app.eco.network.Result
import app.syrabex.model.DetailRecord
import app.inspection.postLocation
import `in`.droom.eco.tasks.TripLocationWorker
import `in`.droom.eco.util.LocationTrackingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun LocationTrackingService.updateTechnicianLocation(location: Location, orderId: String) {
    CoroutineScope(Dispatchers.IO).launch {
        val techId = AppUtils.getTechId()
        val timestamp = AppUtils.getCurrentTimestamp()

        val response = withContext(Dispatchers.IO) {
            postLocation(locationTracker, techId, orderId, location, timestamp)
        }
        if (response is Result.Failure) {
            // The fallback record reuses generic fields: title holds the tech id, description the
            // order id, code the latitude and label the longitude, each as text.
            val dataModel =
                DetailRecord().apply {
                    title = AppUtils.getTechId()
                    description = orderId
                    category = timestamp
                    code = location.latitude.toString()
                    label = location.longitude.toString()
                    category = AppUtils.getCurrentTimestamp()
                }
            launch(Dispatchers.IO) {
                orderRepository.database.tripLocationDao().insert(dataModel)
            }
            TripLocationWorker.scheduleSync()
        }
    }
}
