/*
 * Maps older call names onto current ones. recordDao wraps inspectionVehicleDao's insertAll on the
 * IO dispatcher, insertQuestions reuses QuestionDaoJoin.saveAll, setSelectedOption forwards to the
 * listener's onAnswerSelected, and computeCompletionStatus returns updateBucketStatus's result
 * along with that call's side effect.
 */
package app.inspection.ui

import app.syrabex.model.InspectionRecord
import app.syrabex.model.InspectionScreenQuestion
import app.velocity.tasks.OptionalQuestionAdapter
import `in`.droom.eco.database.ECODatabase
import `in`.droom.eco.inspection.InspectionBucket
import `in`.droom.eco.inspection.InspectionViewModel

/*
 * Joins for the names that the screens' "next" step (setNextScreenContinuation) and the
 * optional-question radio handler (CheckedChangeHandler) and the next-screen update call, each handed on to the call that
 * does it under its present name.
 */

/** The ratings of a screen (inspectionVehicleDao keeps the InspectionRecord rows). */
class RecordDaoJoin(private val database: ECODatabase) {
    /**
     * The io helper is private to DatabaseJoins.kt, so the same dispatcher switch is written out
     * here; the insert still runs off the caller's thread.
     */
    suspend fun insertRecords(records: List<InspectionRecord>) =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { database.inspectionVehicleDao().insertAll(records) }
}

/**
 * A new RecordDaoJoin is built on each call, with nothing in it but the database.
 */
fun ECODatabase.recordDao() = RecordDaoJoin(this)

/** The answers of a screen, saved (inspectionScreenDao). */
suspend fun QuestionDaoJoin.insertQuestions(questions: List<InspectionScreenQuestion>) = saveAll(questions)

/** An optional question's chosen option: the listener's onAnswerSelected(question name, option key). */
fun OptionalQuestionAdapter.OptionalQuestionListener.setSelectedOption(key: String?, value: String?) =
    onAnswerSelected(key, value)

/**
 * The status a bucket's answers give (empty, incomplete, optional-complete, complete), as the view
 * model's updateBucketStatus works it out (which also stores the bucket in the list).
 */
fun InspectionViewModel.computeCompletionStatus(bucket: InspectionBucket): Int = updateBucketStatus(bucket)
