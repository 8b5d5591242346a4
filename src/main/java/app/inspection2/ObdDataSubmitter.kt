/*
 * Records the fragment's OBD file path as a new data log row for its order, with both timestamp
 * fields set to now; a null obdFile throws.
 */
package app.inspection2

import app.syrabex.model.DataLog
import app.upload.AppUtils

class ObdDataSubmitter(private val fragment: InspectionDataFragment) {
    suspend fun submit() = fragment.viewModel.run {
        databaseRepo.database.dataLogDao().insert(
            DataLog(
                fragment.ecoOrderId,
                fragment.obdFile!!.absolutePath,
                0,
                AppUtils.getCurrentTimestamp(),
                AppUtils.getCurrentTimestamp()
            )
        )
    }
}
