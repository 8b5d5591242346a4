/*
 * Groups inspection orders into active, pending, completed and rejected lists. @Keep stops code
 * shrinking from removing or renaming it.
 */
package `in`.droom.eco.order

import androidx.annotation.Keep
import `in`.droom.eco.model.InspectionRequestOrderEntity

@Keep
data class OrdersContainer(
    var active: List<InspectionRequestOrderEntity>,
    var pending: List<InspectionRequestOrderEntity>,
    var completed: List<InspectionRequestOrderEntity>,
    var rejected: List<InspectionRequestOrderEntity>
)
