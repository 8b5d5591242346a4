/*
 * Pairs a nullable product_json Refresher with a non-null order data entity.
 */
package `in`.droom.eco.inspection

import androidx.annotation.Keep
import refresh.Refresher
import `in`.droom.eco.model.InspectionRequestOrderEntity

@Keep
data class InspectionResultModel(
    val product_json: Refresher?,
    val order_data: InspectionRequestOrderEntity
)
