/*
 * Stores a contamination test brief record through the fragment database's contamination DAO.
 */
package app.inspection2

import app.syrabex.model.ContaminationTestBriefModel

suspend fun ContaminationTestBriefFragment.saveContaminationRecord(model: ContaminationTestBriefModel) {
    viewModel.databaseRepo.database.contaminationDao().insert(model)
}
