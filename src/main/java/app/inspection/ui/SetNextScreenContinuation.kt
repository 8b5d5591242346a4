/*
 * Saves the current screen's answers before moving on. Components are sorted into asset, rating
 * and answer lists, and each non-empty list is written to its own store. The function then
 * launches setNextScreenUpdate to advance. Answers come from componentData, such as the values
 * setBriefScreenContinuation pre-filled.
 */
package app.inspection.ui

import androidx.lifecycle.viewModelScope
import app.syrabex.model.InspectionAsset
import app.syrabex.model.InspectionRecord
import app.syrabex.model.InspectionScreenQuestion
import app.upload.AppUtils
import `in`.droom.eco.inspection.InspectionViewModel
import kotlinx.coroutines.launch

suspend fun InspectionViewModel.setNextScreenContinuation() {
    val dataList = ArrayList<InspectionScreenQuestion>()
    val ratingList = ArrayList<InspectionRecord>()
    val assetList = ArrayList<InspectionAsset>()
    currentScreen.value?.parameters?.forEach { parameter ->
        parameter.components.forEach { component ->
            val elementType = component.element_type
            val compAssets = component.componentAssets
            // Add assets if available
            if ((elementType.equals("ui", false)
                        || elementType.equals("audio", false)
                        || elementType.equals("vr", false))
                && (compAssets !== null && compAssets.size > 0)
            ) {
                assetList.addAll(compAssets)
            } else if (elementType.equals("rating", true)) {
                var componentRating = component.componentRating
                if (componentRating !== null) {
                    ratingList.add(componentRating)
                }
                // Disabled rating components get a default rating record
                if (componentRating === null && component.disabled) {
                    componentRating = InspectionRecord()
                    componentRating.createdAt = AppUtils.getTechID()
                    componentRating.updatedAt = order.eco_order_id
                    componentRating.region = currentScreen.value?.screen_name
                    componentRating.city = selectedBucket?.bucket_name
                    componentRating.inspectorName = currentScreen.value?.id
                    componentRating.facilityName = parameter.id
                    componentRating.elevatorName = component.id
                    componentRating.zoneName = AppUtils.toSnakeCase(component.name)
                    componentRating.ecoOrderId = "-1"
                    componentRating.contactNumber = ""
                    componentRating.address = null
                    componentRating.postalCode = ""
                    componentRating.remarks = AppUtils.getCurrentTimestamp()
                    componentRating.photoUrl = ""
                    componentRating.synced = component.disabled
                    component.componentRating = componentRating
                    ratingList.add(componentRating)
                }
            } else {
                component.componentData?.let { it1 -> dataList.add(it1) }
            }
        }
    }
    // Each store is called only when its list has entries, assets first, then records, then
    // answers.
    if (assetList.size > 0)
        databaseHelper.updateItems(
            order.eco_order_id,
            techId,
            selectedBucket?.bucket_name ?: "",
            currentScreen.value?.id ?: "",
            assetList
        )
    if (ratingList.size > 0)
        databaseHelper.database.recordDao().insertRecords(ratingList)
    if (dataList.size > 0)
        databaseHelper.database.questionDao().insertQuestions(dataList)
    // Advancing runs in a separate coroutine after the writes above have returned.
    viewModelScope.launch {
        setNextScreenUpdate()
    }
}
