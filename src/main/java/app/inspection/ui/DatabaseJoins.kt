/*
 * Wraps the database's DAOs in small per-purpose classes, each built fresh by an ECODatabase
 * extension function, so that callers can write names like itemDao().getItems(...) while the query
 * itself runs on the DAO the wrapper names. Every wrapper call goes through io, which uses
 * withContext(Dispatchers.IO) and suspends the caller until the DAO returns. No wrapper keeps any
 * state beyond its database reference. Several wrappers share a DAO: inspectionVehicleDao serves
 * BucketDaoJoin, ScreenDataDaoJoin and BriefDataDaoJoin's completion record, and
 * inspectionScreenDao serves both ItemDaoJoin and QuestionDaoJoin. The PaymentDao extensions at
 * the end call straight through, without io.
 */
package app.inspection.ui

import app.syrabex.model.InspectionAsset
import app.syrabex.model.InspectionRecord
import app.syrabex.model.InspectionScreenQuestion
import app.syrabex.model.OrderStatusEntity
import `in`.droom.eco.database.ECODatabase
import `in`.droom.eco.inspection.InspectionBucket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * Joins for the bucket flow's loaders: the DAO names and queries they call, each handed on to the
 * database's DAO that runs that query (ECODatabase names them differently). Their callers are
 * coroutines, on the main thread too, that expect suspend DAOs: each join runs its query on the
 * IO dispatcher, as Room runs a suspend DAO method.
 */

private suspend fun <T> io(query: () -> T): T = withContext(Dispatchers.IO) { query() }

/** The products' metajson (productMetajsonDao). */
class ProductDaoJoin(private val database: ECODatabase) {
    /**
     * The productId goes to getByProductId unchanged, null included, and the result type is
     * whatever that DAO method returns.
     */
    suspend fun findProductJson(productId: String?) = io { database.productMetajsonDao().getByProductId(productId) }
}

/** The saved answers of a bucket (inspectionScreenDao). */
class ItemDaoJoin(private val database: ECODatabase) {
    /**
     * Generics are erased, so this cast checks nothing when it runs. Each element is only checked
     * as an InspectionScreenQuestion when a caller reads it as one.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getItems(ecoOrderId: String?, technicianId: String?, bucketId: String?): List<InspectionScreenQuestion> = io { database.inspectionScreenDao().findByOrderAndBucket(ecoOrderId, technicianId, bucketId) as List<InspectionScreenQuestion> }
}

/** The saved photos, videos and sounds of a bucket (orderStatusQueryDao). */
class AssetDaoJoin(val database: ECODatabase) {
    /**
     * The bucket name is the third key of orderStatusQueryDao.getLatestStatuses. The list is cast
     * the same unchecked way as in ItemDaoJoin.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAssets(ecoOrderId: String?, technicianId: String?, bucket: String?): List<InspectionAsset> = io { database.orderStatusQueryDao().getLatestStatuses(ecoOrderId, technicianId, bucket) as List<InspectionAsset> }
}

/** The saved ratings of a bucket (inspectionVehicleDao). */
class BucketDaoJoin(private val database: ECODatabase) {
    /**
     * The query is keyed on order and bucket only, with no technician.
     * ScreenDataDaoJoin.getScreens runs the same query, so both return the same rows for the same
     * keys.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getBucketStatuses(ecoOrderId: String?, bucket: String?): List<InspectionRecord> = io { database.inspectionVehicleDao().findByOrderAndBucket(ecoOrderId, bucket) as List<InspectionRecord> }
}

/** The brief's control data (AIML requirement and prefill data) of an order (briefControlDao). */
class BriefDaoJoin(private val database: ECODatabase) {
    /**
     * The result type is that of briefControlDao().getByOrderId, and a null order id is passed on
     * as is.
     */
    suspend fun getBrief(ecoOrderId: String?) = io { database.briefControlDao().getByOrderId(ecoOrderId) }
}

/** The OBD statuses of an order (inspectionRecordDao). */
class StatusDaoJoin(private val database: ECODatabase) {
    /**
     * The rows are filtered by both order and technician, and the list is cast unchecked to
     * OrderStatusEntity.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getStatuses(ecoOrderId: String?, technicianId: String?): List<OrderStatusEntity> = io { database.inspectionRecordDao().getFiltered(ecoOrderId, technicianId) as List<OrderStatusEntity> }
    /** The same rows, under the name the OBD status lookup (FindCurrentObdStatus) gives the call. */
    suspend fun findByOrderAndTech(ecoOrderId: String?, technicianId: String?) = getStatuses(ecoOrderId, technicianId)
}

/**
 * Each call builds a new wrapper around the same database. The wrappers hold nothing else, so
 * making one per use costs only the allocation.
 */
fun ECODatabase.productDao() = ProductDaoJoin(this)
fun ECODatabase.itemDao() = ItemDaoJoin(this)
fun ECODatabase.assetDao() = AssetDaoJoin(this)
fun ECODatabase.bucketDao() = BucketDaoJoin(this)
fun ECODatabase.briefDao() = BriefDaoJoin(this)
fun ECODatabase.statusDao() = StatusDaoJoin(this)

/** Whether a bucket is listed (the loader hides the QR bucket until it may be done). */
var InspectionBucket.visible: Boolean
    get() = isVisible
    set(value) {
        // The property is a second name over isVisible, so a write through either name is read
        // back through the other.
        isVisible = value
    }

/*
 * The module flow's DAO names (InspectionModuleBuilder, the module view model), handed on the
 * same way.
 */

/** The elevator brief of an order (screenBriefDao). */
class ElevatorBriefDaoJoin(private val database: ECODatabase) {
    /**
     * find and getElevatorBrief run the identical query, so callers may use either name.
     */
    suspend fun find(ecoOrderId: String?) = io { database.screenBriefDao().findByOrderId(ecoOrderId) }
    suspend fun getElevatorBrief(ecoOrderId: String?) = io { database.screenBriefDao().findByOrderId(ecoOrderId) }
    /**
     * The model is written through screenBriefDao().insert, and what happens to an existing row is
     * up to that DAO.
     */
    suspend fun save(model: app.syrabex.model.ElevatorBriefModel) = io { database.screenBriefDao().insert(model) }
}

/** The facility brief of an order (facilityVehicleBriefDao). */
class FacilityBriefDaoJoin(private val database: ECODatabase) {
    /**
     * find and getFacilityBrief are the same getByOrderId query under two names.
     */
    suspend fun find(ecoOrderId: String?) = io { database.facilityVehicleBriefDao().getByOrderId(ecoOrderId) }
    suspend fun getFacilityBrief(ecoOrderId: String?) = io { database.facilityVehicleBriefDao().getByOrderId(ecoOrderId) }
}

/** The contamination-test brief of an order and technician (contaminationTestDao). */
class ContaminationTestBriefDaoJoin(private val database: ECODatabase) {
    /**
     * Both names key the brief on order and technician together, so another technician's brief for
     * the same order is not returned.
     */
    suspend fun find(ecoOrderId: String?, technicianId: String?) = io { database.contaminationTestDao().findByOrderAndTechnician(ecoOrderId, technicianId) }
    suspend fun getContaminationTestBrief(ecoOrderId: String?, technicianId: String?) = io { database.contaminationTestDao().findByOrderAndTechnician(ecoOrderId, technicianId) }
}

/** The metajson of a facility order (metaJsonDao). */
class InspectionMetaDataDaoJoin(private val database: ECODatabase) {
    /**
     * The result is whatever metaJsonDao().queryByOrderId returns for the order.
     */
    suspend fun getMetaData(ecoOrderId: String?) = io { database.metaJsonDao().queryByOrderId(ecoOrderId) }
}

/** The saved screen records of a module (inspectionVehicleDao). */
class ScreenDataDaoJoin(private val database: ECODatabase) {
    /**
     * This is the same inspectionVehicleDao query as BucketDaoJoin.getBucketStatuses, under the
     * module flow's name.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getScreens(ecoOrderId: String?, bucket: String?): List<InspectionRecord> = io { database.inspectionVehicleDao().findByOrderAndBucket(ecoOrderId, bucket) as List<InspectionRecord> }
}

/** The saved answers of a module (inspectionScreenDao). */
class QuestionDaoJoin(private val database: ECODatabase) {
    /**
     * This is the same inspectionScreenDao query as ItemDaoJoin.getItems, keyed on order,
     * technician and bucket.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getQuestions(ecoOrderId: String?, technicianId: String?, bucket: String?): List<InspectionScreenQuestion> = io { database.inspectionScreenDao().findByOrderAndBucket(ecoOrderId, technicianId, bucket) as List<InspectionScreenQuestion> }
    /**
     * The whole list goes to insertAll in one call. insertQuestions in ScreenSaveJoins.kt reaches
     * this method.
     */
    suspend fun saveAll(questions: List<InspectionScreenQuestion>) = io { database.inspectionScreenDao().insertAll(questions) }
}

/** Removes the saved media of one screen of a module (orderStatusQueryDao deletes the matching rows). */
suspend fun AssetDaoJoin.delete(ecoOrderId: String?, technicianId: String?, bucket: String?, screen: String?) =
    io { database.orderStatusQueryDao().updateStatus(ecoOrderId, technicianId, bucket, screen) }

/** The brief of an order (checklistDao; an insert replaces the stored brief of its order). */
class BriefDataDaoJoin(private val database: ECODatabase) {
    /**
     * The overload below, which takes an InspectionRecord, writes to inspectionVehicleDao instead,
     * so the argument's type picks the table.
     */
    suspend fun update(brief: app.syrabex.model.BriefData) = io { database.checklistDao().insert(brief) }

    /** The order's completion record (the facility flow's summary), a new one when none is stored. */
    suspend fun findRecord(ecoOrderId: String?): InspectionRecord = io {
        // The completion record is the row whose bucket and screen keys are both COMPLETION. When
        // there is none, a record is built with those keys and the order id, but it is only stored
        // once it is passed to update(record).
        database.inspectionVehicleDao().findByKeys(ecoOrderId, COMPLETION, COMPLETION)
            ?: InspectionRecord().also {
                it.ecoOrderId = ecoOrderId
                it.bucketId = COMPLETION
                it.screenId = COMPLETION
            }
    }

    /**
     * One record is written through insertAll. A record from findRecord, whether found or new, is
     * stored by handing it back here.
     */
    suspend fun update(record: InspectionRecord) = io { database.inspectionVehicleDao().insertAll(listOf(record)) }

    /** Sets the OBD status (and when it started) on the order's stored brief. */
    suspend fun updateObdStatus(ecoOrderId: String?, status: String?, startDatetime: String?) = io {
        // When findByOrderId gives null, the block returns and nothing is written, so the OBD
        // status is only kept once the order has a stored brief.
        val brief = database.checklistDao().findByOrderId(ecoOrderId) ?: return@io
        brief.obdStatus = status
        brief.obdStartDatetime = startDatetime
        // The brief that was just read is inserted again with only the two OBD fields changed, so
        // its other stored values carry over.
        database.checklistDao().insert(brief)
    }

    companion object {
        /**
         * This is both the bucketId and the screenId of the completion record. The lookup and the
         * new record in findRecord both use it, so the two stay in step.
         */
        const val COMPLETION = "completion"
    }
}

fun ECODatabase.elevatorBriefDao() = ElevatorBriefDaoJoin(this)
/**
 * inspectionBriefDao and facilityBriefDao both return a FacilityBriefDaoJoin, so the two names
 * reach the same queries.
 */
fun ECODatabase.inspectionBriefDao() = FacilityBriefDaoJoin(this)
fun ECODatabase.facilityBriefDao() = FacilityBriefDaoJoin(this)
fun ECODatabase.contaminationTestBriefDao() = ContaminationTestBriefDaoJoin(this)
fun ECODatabase.inspectionMetaDataDao() = InspectionMetaDataDaoJoin(this)
fun ECODatabase.screenDataDao() = ScreenDataDaoJoin(this)
fun ECODatabase.questionDao() = QuestionDaoJoin(this)
fun ECODatabase.briefDataDao() = BriefDataDaoJoin(this)

/** The payment record of an order and technician. */
fun app.syrabex.dao.PaymentDao.find(ecoOrderId: String?, technicianId: String?) = queryByOrderAndTechnician(ecoOrderId, technicianId)
/**
 * Unlike the wrappers, these call the DAO directly, without io, on whatever thread or coroutine
 * the caller is in.
 */
fun app.syrabex.dao.PaymentDao.save(model: app.syrabex.model.PaymentModelForSyraBex) = insert(model)
