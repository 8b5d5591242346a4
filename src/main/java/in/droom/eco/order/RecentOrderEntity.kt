/*
 * Gson model of one recent order. It maps snake_case JSON keys onto properties, reads
 * customer_city into location and keeps every value as a string.
 */
package `in`.droom.eco.order

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecentOrderEntity (
    @SerializedName("eco_order_id")
    val ecoOrderId: String,
    @SerializedName("product_name")
    val productName: String,
    @SerializedName("service_name")
    val serviceName: String,
    @SerializedName("report_type")
    val reportType: String,
    @SerializedName("customer_city")
    val location: String,
    @SerializedName("parent_service")
    val parentService: String,
    @SerializedName("order_status")
    val orderStatus: String
)
