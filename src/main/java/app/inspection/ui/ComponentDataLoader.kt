/*
 * Looks up the stored detail record for one component of an inspection parameter and attaches it
 * to that component. The lookup is keyed by order, selected bucket, current screen, parameter id,
 * component id and component name.
 */
package app.inspection.ui

import `in`.droom.eco.inspection.InspectionScreenParameters
import `in`.droom.eco.inspection.InspectionViewModel
import `in`.droom.eco.inspection.ParameterComponents

suspend fun loadComponentData(
    paramCompValue: ParameterComponents,
    viewModel: InspectionViewModel,
    parameter: InspectionScreenParameters
) {
    // A selected bucket and a current screen must be set before this runs, because `!!` throws on
    // null.
    val bucketId = viewModel.selectedBucket?.bucket_id!!
    val screenId = viewModel.currentScreen.value?.id!!
    val componentData = viewModel.databaseHelper.database.inspectionScreenDao().findDetail(
        viewModel.order.eco_order_id,
        bucketId,
        screenId,
        parameter.id,
        paramCompValue.id,
        paramCompValue.name
    )
    paramCompValue.componentData = componentData
}
