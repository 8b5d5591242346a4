/*
 * Wraps a list of service entities; @Keep preserves it under code shrinking.
 */
package `in`.droom.eco.order

import androidx.annotation.Keep
import `in`.droom.eco.model.ServiceListEntity

@Keep
data class ServicesTree(
        val services: List<ServiceListEntity>,
)
