/*
 * Bundles an inspection module with its report type and nested asset and question lists as one
 * Serializable object.
 */
package `in`.droom.eco.model

import app.syrabex.model.InspectionAsset
import app.syrabex.model.InspectionScreenQuestion
import java.io.Serializable

/**
 * Each nested element type must also be serializable, or writing this object fails.
 */
data class InspectionPreviewModuleEntity(val moduleEntity: InspectionModuleEntity, val reportType:
String, val assetMap: ArrayList<ArrayList<InspectionAsset>>, val quesMap:
                                         ArrayList<ArrayList<InspectionScreenQuestion>>) :
    Serializable
