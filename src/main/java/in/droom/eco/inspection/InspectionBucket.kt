/*
 * Describes one inspection bucket and its data screens. completionStatus takes one of the four
 * STATUS constants and defaults to STATUS_EMPTY. InspectionBucketsFragment checks it against
 * STATUS_COMPLETE before it starts the OBD bucket.
 */
package `in`.droom.eco.inspection

import androidx.annotation.Keep

@Keep
data class InspectionBucket(
    val bucket_id: String?,
    val bucket_name: String?,
    val bucket_display_name: String?,
    val customer_vehicle_type: String?,
    val price: String?,
    val status: String?,
    val icon: String?,
    var data_screens: ArrayList<InspectionDataScreen>,
    var completionStatus: Int = STATUS_EMPTY,
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the toString below. It
     * always starts as true.
     */
    var isVisible = true

    override fun toString(): String {
        return "InspectionBucket(bucket_id=$bucket_id, bucket_name=$bucket_name, bucket_display_name=$bucket_display_name, customer_vehicle_type=$customer_vehicle_type, price=$price, status=$status, icon=$icon, data_screens=$data_screens, completionStatus=$completionStatus)"
    }

    companion object {
        const val STATUS_EMPTY = 0
        const val STATUS_INCOMPLETE = 1
        const val STATUS_OPTIONAL_COMPLETE = 2
        const val STATUS_COMPLETE = 3
    }
}
