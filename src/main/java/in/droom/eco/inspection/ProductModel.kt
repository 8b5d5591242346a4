/*
 * Holds one product's id and name, optional price and descriptive strings, and its list of
 * inspection buckets.
 */
package `in`.droom.eco.inspection

import androidx.annotation.Keep

@Keep
data class ProductModel(
    val product_id : String,
    val product_name : String,
    val price: String?,
    val text: String?,
    val type: String?,
    val service_name: String?,
    val categorie_name: String?,
    val buckets: ArrayList<InspectionBucket>
)
