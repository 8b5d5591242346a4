/*
 * Updates vehicle assets under the current meta bucket's name; metaBucketEntity must be non-null.
 */
package app.inspection2

import app.syrabex.model.InspectionAsset

suspend fun ContaminationTestBriefFragment.saveContaminationData(item: ArrayList<InspectionAsset>) {
    viewModel.updateVehicleAssets(metaBucketEntity!!.bucket_name, "1", item)
}
