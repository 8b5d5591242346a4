/*
 * Saves document answers for the current screen and the order's brief record, then marks the
 * selected bucket complete. Items are written only when the list is non-empty. The brief record is
 * loaded or created, filled from the orderId map, cached on the view model and written back. The
 * bucket update runs in a coroutine launched on the view model's scope, so it may finish after
 * this function returns.
 */
package app.inspection.ui

import androidx.lifecycle.viewModelScope
import app.syrabex.model.BriefData
import app.syrabex.model.InspectionAsset
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.model.Event
import kotlinx.coroutines.launch
import app.upload.AppUtils

suspend fun saveDocumentsData(
    viewModel: InspectionViewModel,
    orderId: HashMap<String, String>,
    data: ArrayList<InspectionAsset>
) {
    val dbHelper = viewModel.databaseHelper
    val orderIdLocal: String = viewModel.order.eco_order_id
    if (data.size > 0) {
        val techIdLocal: String = viewModel.techId
        // A missing bucket or screen is stored as an empty string instead of failing.
        val bucketName: String = viewModel.selectedBucket?.bucket_name ?: ""
        val screenId: String = viewModel.currentScreen.value?.id ?: ""
        dbHelper.updateItems(orderIdLocal, techIdLocal, bucketName, screenId, data)
    }

    var briefData: BriefData? = dbHelper.findOrder(orderIdLocal)
    if (briefData == null) {
        briefData = BriefData()
    }
    briefData!!.orderId = orderIdLocal
    briefData.setTechId(AppUtils.techId)
    briefData.setRc(orderId.get("rc"))
    briefData.setPass(orderId.get("pass"))

    // These fields are saved only for commercial vehicles. cng_date is kept only when cng equals
    // "Yes" ignoring case, so "yes" also counts.
    if (orderId.get("pass") == "Commercial") {
        briefData.setCng(orderId.get("cng"))
        if (orderId.get("cng").equals("Yes", true)) {
            briefData.setCngDate(orderId.get("cng_date"))
        }
        briefData.setPuc(orderId.get("puc"))
        briefData.setPermit(orderId.get("permit"))
        briefData.setDl(orderId.get("dl"))
    }
    // The match is case-sensitive and needs the type to be exactly "4".
    if (viewModel.order.customer_vehicle_type.equals("4", false)) {
        briefData.setFitness(orderId.get("fitness"))
        briefData.setRto(orderId.get("rto"))
    }
    briefData.setInsurance(orderId.get("insurance"))
    briefData.setWarranty(orderId.get("warranty"))

    viewModel.bucketCache = briefData

    dbHelper.updateOrder(briefData, 1)

    viewModel.viewModelScope.launch {
        val idx: Int? = viewModel.buckets.value?.indexOfFirst { item ->
            item.bucket_id.equals(viewModel.selectedBucket?.bucket_id, false)
        }

        viewModel.selectedBucket?.data_screens = viewModel.dataScreens.value!!
        // status 3 marks a bucket as completed
        viewModel.selectedBucket?.completionStatus = 3
        viewModel.buckets.value?.set(idx!!, viewModel.selectedBucket!!)
        viewModel.submitEvent.value = Event(true)
        // True only when every bucket has status 3. An empty bucket list also gives true, because
        // all is true on no elements.
        viewModel.allBucketsCompleted.value = viewModel.buckets.value?.all { it.completionStatus == 3 }
    }
}
