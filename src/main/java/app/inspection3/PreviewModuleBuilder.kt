/*
 * Collects the assets and questions that a module's preview shows and wraps them with the order's
 * report type. Modules without brief data get one asset list and one question list per screen, in
 * screen order. Modules with brief data get a single list of brief assets and no question lists.
 * Only assets whose file still exists on disk are kept; assets whose file is missing are dropped
 * silently.
 */
package app.inspection3

import app.syrabex.model.InspectionAsset
import app.syrabex.model.InspectionScreenQuestion
import app.upload.AppUtils
import `in`.droom.eco.model.InspectionModuleEntity
import `in`.droom.eco.model.InspectionPreviewModuleEntity
import `in`.droom.eco.viewmodels.InspectionViewModel
import java.io.File

internal suspend fun buildPreviewModule(viewModel: InspectionViewModel, inspectionModule: InspectionModuleEntity): InspectionPreviewModuleEntity {
    val allAssets = ArrayList<ArrayList<InspectionAsset>>()
    val allQuestions = ArrayList<ArrayList<InspectionScreenQuestion>>()
    val ecoOrderId = viewModel.orderEntity.eco_order_id
    val bucketName = inspectionModule.metaBucket.bucket_name

    // Both lists are filled in screen order, so index i in each belongs to the same screen.
    if(inspectionModule.briefData == null) {
        inspectionModule.screensData.forEach { screen ->
            val queryPhotos =
                viewModel.databaseRepo.queryItems(ecoOrderId, AppUtils.getTechID(), bucketName, screen.screenId)
            val screenAssets = ArrayList<InspectionAsset>()
            queryPhotos.forEach { photo ->
                if (File(photo.url).exists()) {
                    screenAssets.add(photo)
                }
            }
            allAssets.add(screenAssets)

            val questions = ArrayList<InspectionScreenQuestion>()
            inspectionModule.questionsData.forEach { question ->
                if (screen.screenId?.equals(question.category, true) == true) {
                    questions.add(question)
                }
            }
            allQuestions.add(questions)
        }
    } else {
        val briefAssets = ArrayList<InspectionAsset>()
        viewModel.databaseRepo.findBriefItems(ecoOrderId, AppUtils.getTechID(), bucketName).forEach { photo ->
            if (File(photo.url).exists()) {
                briefAssets.add(photo)
            }
        }
        allAssets.add(briefAssets)
    }
    return InspectionPreviewModuleEntity(
        inspectionModule, viewModel.orderEntity.report_type, allAssets, allQuestions
    )
}
