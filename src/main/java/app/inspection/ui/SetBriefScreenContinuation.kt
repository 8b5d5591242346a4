/*
 * Prepares the next brief screen: unless refreshing, it reads the order's stored brief and
 * pre-fills that screen's components with answers, recording selected values on the view model. It
 * then starts setBriefScreenUpdate, which moves that screen to the front. With refresh set, it
 * only logs an event for the order before running the same update.
 */
package app.inspection.ui

import androidx.lifecycle.viewModelScope
import app.syrabex.model.InspectionScreenQuestion
import app.upload.AppUtils
import `in`.droom.eco.inspection.InspectionViewModel
import kotlinx.coroutines.launch

suspend fun InspectionViewModel.setBriefScreenContinuation(refresh: Boolean) {
    if (refresh) {
        databaseHelper.insertEvent(
            order.eco_order_id,
            null
        )
    } else {
        // Targets the screen after the current one. At position 0 this is index 1, the same screen
        // setBriefScreenUpdate moves to the front. It throws if the list is null or has no such
        // index.
        val selectedScreenIndex = (currentScreenPosition.value ?: 0) + 1
        val screen = dataScreens.value!![selectedScreenIndex]
        val screenCode = screen.id
        val screenName = screen.screen_name
        val brief =
            databaseHelper.database.briefDao().getBrief(order.eco_order_id)
        // With no stored brief for the order, no component is pre-filled, but the screen update
        // still runs.
        if (brief !== null) {
            val briefData = brief.aimlData
            // Prefill the screen's components from the stored brief data
            screen.parameters.orEmpty().forEach { param ->
                param.components.orEmpty().forEach { comp ->
                    val data = when (comp.code) {
                        "vin_chassis_number" -> if (briefData.has("vehicle_vin")) briefData.getString(
                            "vehicle_vin"
                        ) else ""
                        "reg_no" -> if (briefData.has("vehicle_registration_number")) briefData.getString(
                            "vehicle_registration_number"
                        ) else ""
                        "make" -> if (briefData.has("vehicle_make")) briefData.getString("vehicle_make") else ""
                        "model" -> if (briefData.has("vehicle_model")) briefData.getString("vehicle_model") else ""
                        "engine_no" -> if (briefData.has("vehicle_engine_no")) briefData.getString(
                            "vehicle_engine_no"
                        ) else ""
                        "fuel_type" -> if (briefData.has("vehicle_fuel_type")) briefData.getString(
                            "vehicle_fuel_type"
                        ) else ""
                        else -> ""
                    }
                    // Only the fuel_type and reg_no codes, matched case-sensitively, are copied to
                    // view model fields. A key missing from the brief gives an empty string.
                    if (comp.code.equals("fuel_type", false)) {
                        fuelType = data
                    }
                    if (comp.code.equals("reg_no", false)) {
                        regNo = data
                    }
                    if (comp.code.equals("make", true)
                        || comp.code.equals("model", true)
                        || comp.code.equals("year", true)
                        || comp.code.equals("trim", true)
                    ) {
                        codeValues[comp.code ?: ""] = data
                    }
                    // Only non-empty values become answers. The question object links the order,
                    // tech ID, screen, bucket, parameter and component, and
                    // setNextScreenContinuation can later save it once this screen is current.
                    if (data.isNotEmpty()) {
                        val componentData = InspectionScreenQuestion()
                        componentData.answer = order.eco_order_id
                        componentData.placeholder = AppUtils.getTechID()
                        componentData.category = screenCode
                        componentData.code = screenName
                        componentData.title = selectedBucket?.bucket_name
                        componentData.sortOrder = selectedBucket?.bucket_id ?: ""
                        componentData.note = comp.code
                        componentData.hint = param.id
                        componentData.description = comp.id
                        componentData.question = data
                        comp.componentData = componentData
                    }
                    // Every component's code is recorded here, empty values included, and a null
                    // code is stored under the empty key.
                    codeValues[comp.code ?: ""] = data
                }
            }
        }
    }
    // The update is launched rather than awaited, so this function may return before the screens
    // are reordered.
    viewModelScope.launch {
        setBriefScreenUpdate()
    }
}
