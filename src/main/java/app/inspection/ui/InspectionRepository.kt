/*
 * Loads a bundled demo product JSON by vehicle type and turns a vehicle-history response into
 * inspection fields saved for an order. parseHistoryResponse reads the nested "response" object
 * and keeps each known field unless it is missing or "NA". It renames each kept field to the local
 * key and passes the map to OrderRepository.insertEvent, returning that call's result.
 */
package app.inspection.ui

import util.normalize
import app.eco.network.EcoRepository
import app.order.OrderRepository
import app.upload.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.text.SimpleDateFormat

class InspectionRepository(private val apiClient: EcoRepository) {

    companion object {
        /**
         * Reads the asset on the IO dispatcher. Code "2" picks the car file, "11" the scooter file
         * and any other value the bike file. A read failure returns an empty string rather than
         * null.
         */
        suspend fun getDemoProductJson(vehicle_type: String): String? {
            return withContext(Dispatchers.IO) {
                try {
                    when (vehicle_type) {
                        "2" -> AppUtils.readAssetText("inspection/car_json.json")
                        "11" -> AppUtils.readAssetText("inspection/scooter_json.json")
                        else -> AppUtils.readAssetText("inspection/bike_json.json")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
            }
        }

        fun parseHistoryResponse(
            json: JSONObject,
            orderId: String,
            repo: OrderRepository
        ): Boolean {
            // A missing or non-object "response" returns false without writing anything.
            if (json.has("response") && json.get("response") is JSONObject) {
                val response = json.optJSONObject("response")
                val map = HashMap<String, String>()
                // Each field is copied only when present and not "NA" in any letter case; absent
                // fields are simply left out of the map.
                if (response.has("registration_number") && !response.getString("registration_number").equals("NA", true)) {
                    map["vehicle_registration_number"] = response.optString("registration_number")
                }
                if (response.has("vehicle_company") && !response.getString("vehicle_company").equals("NA", true)) {
                    // Make, model and fuel type are lowercased and passed through normalize, and a
                    // null result is stored as an empty string.
                    map["vehicle_make"] = response.optString("vehicle_company").lowercase().normalize() ?: ""
                }
                if (response.has("vehicle_model") && !response.getString("vehicle_model").equals("NA", true)) {
                    map["vehicle_model"] = response.optString("vehicle_model").lowercase().normalize() ?: ""
                }
                if (response.has("fuel_type") && !response.getString("fuel_type").equals("NA", true)) {
                    map["vehicle_fuel_type"] = response.optString("fuel_type").lowercase().normalize() ?: ""
                }
                if (response.has("chassis_number") && !response.getString("chassis_number").equals("NA", true)) {
                    map["vehicle_vin"] = response.optString("chassis_number")
                }
                if (response.has("registration_date") && !response.getString("registration_date").equals("NA", true)) {
                    // The pattern is detected from the string itself; if it comes back as
                    // dd/MM/yyyy, "05/03/2015" becomes "2015-03-05". A parse failure still writes
                    // the key with an empty value, while an undetected format omits the key.
                    val dateStr = response.optString("registration_date")
                    val format = AppUtils.detectDateFormat(dateStr)
                    var regDate = ""
                    if (!format.isNullOrEmpty()) {
                        try {
                            val date = SimpleDateFormat(format).parse(dateStr)
                            regDate = SimpleDateFormat("yyyy-MM-dd").format(date)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        map["vehicle_registration_year"] = regDate
                    }
                }
                if (response.has("engine_number") && !response.getString("engine_number").equals("NA", true)) {
                    map["vehicle_engine_no"] = response.optString("engine_number")
                }
                // Blocks the caller until the insert completes on the IO dispatcher, so the
                // Boolean is returned synchronously.
                return runBlocking(Dispatchers.IO) {
                    repo.insertEvent(orderId, map)
                }
            }
            return false
        }
    }
}
