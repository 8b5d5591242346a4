/*
 * Advances to the next screen of the selected bucket. After its last screen, it instead stores the
 * bucket's screens and completion status, signals a submit, and updates bucket visibility and the
 * all-completed flag.
 */
package app.inspection.ui

import app.upload.AppState
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.model.Event

suspend fun InspectionViewModel.setNextScreenUpdate() {
    val selectedScreenIndex = currentScreenPosition.value!!
    val pos = if (dataScreens.value !== null) dataScreens.value!!.size - 1 else 0
    // With three screens, positions 0 and 1 advance, saving the edited screen first, while
    // position 2 finishes the bucket.
    if (selectedScreenIndex < pos) {
        dataScreens.value?.set(currentScreenPosition.value!!, currentScreen.value!!)

        currentScreenPosition.value = currentScreenPosition.value?.plus(1)
        currentScreen.value = dataScreens.value!![currentScreenPosition.value ?: 0]
    } else {
        val bucketIndex =
            buckets.value?.indexOfFirst { it.bucket_id.equals(selectedBucket?.bucket_id, false) }
        selectedBucket?.data_screens = dataScreens.value!!
        selectedBucket?.let { bucket -> bucket.completionStatus = computeCompletionStatus(bucket) }
        if(buckets.value!=null)
            buckets.value!![bucketIndex!!] = selectedBucket!!
        submitEvent.value = Event(true)
        if (AppState.QR_CODE_ENABLE_REPORTS.contains(order.report_type)) {
            val pos = buckets.value?.size ?: 0
            // Show the last bucket once all buckets except the last two are completed
            val allSubmitted =
                buckets.value?.subList(0, pos - 2)?.all { it.completionStatus == 3 } == true
            if (allSubmitted) {
                buckets.value?.get(pos - 1)?.visible = true
            }
        }
        allBucketsCompleted.value = buckets.value?.all { it.completionStatus == 3}
    }

}
