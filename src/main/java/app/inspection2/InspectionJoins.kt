/*
 * Gives the inspection screens the names they call for database access, DAO queries, vehicle-brief
 * columns, the OBD connection and order requests, each one passing straight to an existing member
 * or a small wrapper. Most entries are one-line extension functions or properties with no state of
 * their own. ObdStepWriter runs one prepared update inside its own transaction, ObdConnectionStore
 * writes two string preferences, and OrderStepCalls turns a Retrofit callback into the app's
 * ApiCallback. inspectionDao() and the repository property build a new wrapper on every call or
 * read, so no wrapper instance is shared between callers.
 */
package app.inspection2

import app.syrabex.dao.SyraBexMetaJsonDao
import app.syrabex.dao.UpdateObdStatusQuery
import app.syrabex.model.FacilityMetaJsonModel
import `in`.droom.eco.database.ECODatabase

/*
 * Joins for the module-inspection fragments: the names their Kotlin code calls, each handing on to
 * the member that does the work under its own name.
 */

/** The per-order meta JSON DAO, as the facility and contamination screens name it. */
fun ECODatabase.facilityMetaJsonDao(): SyraBexMetaJsonDao = metaJsonDao()

/** The stored meta JSON of one order. */
fun SyraBexMetaJsonDao.getByOrderId(ecoOrderId: String): FacilityMetaJsonModel? = queryByOrderId(ecoOrderId)

/** The contamination-test DAO, as the contamination screen names it. */
fun ECODatabase.contaminationDao() = contaminationTestDao()

/** The inspection records (one per order, bucket and screen). */
fun ECODatabase.eventDao() = inspectionVehicleDao()

/** The OBD status rows kept for the status tracker sync. */
fun ECODatabase.obdStatusDao() = statusTrackingDao()

/** The writer of an order's OBD step on its vehicle brief row. */
fun ECODatabase.inspectionDao(): ObdStepWriter = ObdStepWriter(this)

/** Runs UpdateObdStatusQuery: sets obd_status and obd_start_datetime of one order's brief row. */
class ObdStepWriter(private val database: ECODatabase) {
    // Binds the placeholders in the order the query expects: status first, start time second, and
    // the order id used to find the row last. An order id with no brief row updates no rows, and
    // the row count returned by executeUpdateDelete is not read.
    fun updateObdStatus(ecoOrderId: String, obdStatus: String, startDateTime: String) {
        val query = UpdateObdStatusQuery(database)
        val statement = query.acquire()
        statement.bindString(1, obdStatus)
        statement.bindString(2, startDateTime)
        statement.bindString(3, ecoOrderId)
        // The transaction is marked successful only if the update returns without throwing. The
        // finally block always ends the transaction and hands the statement back to the query, so
        // the statement can be acquired again even after a failed update.
        database.beginTransaction()
        try {
            statement.executeUpdateDelete()
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
            query.release(statement)
        }
    }
}

/** The stored rating questions of one screen. */
fun ECODatabase.screenQuestionDao() = inspectionScreenDao()

/** The stored questions of one order, technician, bucket and screen. */
@Suppress("UNCHECKED_CAST")
fun app.syrabex.dao.InspectionScreenDao.getQuestions(
    ecoOrderId: String, technicianId: String, bucketId: String, screenId: String
): ArrayList<app.syrabex.model.InspectionScreenQuestion> =
    findRatings(ecoOrderId, technicianId, bucketId, screenId) as ArrayList<app.syrabex.model.InspectionScreenQuestion>

/** The vehicle brief stored for an order. */
fun app.order.OrderRepository.getVehicleBrief(ecoOrderId: String): app.syrabex.model.BriefData? = findOrder(ecoOrderId)

/* The vehicle brief's columns under the names the OBD screen reads. */

/** The engine cc entered for the vehicle; the OBD steps need it before a device is registered. */
val app.syrabex.model.BriefData.obdDetails: String?
    get() = vehicleEngineCc

/**
 * Reads the same column as obdDetails, under the snake_case name that other callers read.
 */
val app.syrabex.model.BriefData.vehicle_engine_cc: String?
    get() = vehicleEngineCc

/** The stored OBD step (obd_status). */
val app.syrabex.model.BriefData.obdStep: String?
    get() = obdStatus

/** When the stored OBD step started (obd_start_datetime). */
val app.syrabex.model.BriefData.obdStartTime: String?
    get() = obdStartDatetime

/**
 * Reads swabTestDone under its snake_case column name; it is null when the brief stores no value.
 */
val app.syrabex.model.BriefData.swab_test_done: String?
    get() = swabTestDone

/**
 * Reads the same column as vehicle_registration_number further down, under a shorter name.
 */
val app.syrabex.model.BriefData.registration_number: String?
    get() = vehicleRegistrationNumber

/** Before a brief screen goes back: the soft keyboard is hidden. */
fun app.di.BaseFragment.beforeNavigateBack(activity: app.di.BaseActivity) = hideKeyboard(activity)

/** Where the OBD device connection of the current inspection is kept (the app's preferences). */
fun ECODatabase.obdDeviceDao(): ObdConnectionStore = ObdConnectionStore

/**
 * The OBD device the app is connected to: its id (CURRENT_OBD_DEVICE_ID, the key ObdRegisterCallback
 * writes and InspectionDataFragment reads) and its Bluetooth address. One device at a time, so
 * the order id only names the inspection the change belongs to.
 */
object ObdConnectionStore {
    /**
     * Each call overwrites both keys, so the latest connection replaces any earlier one.
     * correlationId is what is stored under CURRENT_OBD_DEVICE_ID, and eco_order_id is not written
     * anywhere.
     */
    fun updateConnection(eco_order_id: String, correlationId: String, mac: String) {
        app.upload.AppUtils.putPreference(app.upload.AppUtils.TYPE_STRING, correlationId, "CURRENT_OBD_DEVICE_ID")
        app.upload.AppUtils.putPreference(app.upload.AppUtils.TYPE_STRING, mac, "CURRENT_OBD_DEVICE_MAC")
    }
}

/** The order calls of the order-steps screens, through the app's API client. */
val `in`.droom.eco.velocity.VelocityMainViewModel.repository: OrderStepCalls
    get() = OrderStepCalls(`in`.droom.eco.main.ECOApplication.instance.getComponent().ecoRepository())

/**
 * Wraps the app's API client for order-step requests. It keeps no state beyond the client, and a
 * fresh instance comes from each read of the repository property.
 */
class OrderStepCalls(private val client: app.eco.network.EcoRepository) {
    /**
     * Asks the server to move the order to another time slot (as the orders screen does); the
     * callback gets the server's answer, or the failure (a reply without a body counts as one).
     */
    fun rescheduleOrder(
        ecoOrderId: String, timeSlot: String,
        callback: network.ApiCallback<`in`.droom.eco.model.CommonResponse>
    ) {
        // The technician id and the login token are both read from preferences at call time, so a
        // change of sign-in applies to the next request.
        val token = app.upload.AppUtils.getPreference("LOGIN_TOKEN", app.upload.AppUtils.TYPE_STRING) as String
        client.api.rescheduleRequest(app.upload.AppUtils.getTechID(), ecoOrderId, timeSlot, token)
            .enqueue(object : retrofit2.Callback<`in`.droom.eco.model.CommonResponse> {
                override fun onResponse(
                    call: retrofit2.Call<`in`.droom.eco.model.CommonResponse>,
                    response: retrofit2.Response<`in`.droom.eco.model.CommonResponse>
                ) {
                    val body = response.body()
                    // A reply with no body, which Retrofit gives for a non-success HTTP status, is
                    // wrapped in an HttpException that carries the response. Callers therefore see
                    // one failure path for both server errors and transport errors, and the flag
                    // is true in every failure.
                    if (body != null) callback.onSuccess(body) else callback.onFailure(retrofit2.HttpException(response), true)
                }

                override fun onFailure(call: retrofit2.Call<`in`.droom.eco.model.CommonResponse>, t: Throwable) {
                    // Network and conversion failures reach the callback unchanged, with the same
                    // true flag as a reply that has no body.
                    callback.onFailure(t, true)
                }
            })
    }
}

/* The vehicle brief's columns under the names the OBD registration (CallbackDispatcher kind 1) sends. */

val app.syrabex.model.BriefData.technician_id: String?
    get() = technicianId

/**
 * These snake_case names only read the brief's properties, so the values sent always match what
 * the brief holds when it is read.
 */
val app.syrabex.model.BriefData.eco_order_id: String?
    get() = ecoOrderId

val app.syrabex.model.BriefData.vehicle_make: String?
    get() = vehicleMake

val app.syrabex.model.BriefData.vehicle_model: String?
    get() = vehicleModel

val app.syrabex.model.BriefData.vehicle_year: String?
    get() = vehicleYear

val app.syrabex.model.BriefData.vehicle_fuel_type: String?
    get() = vehicleFuelType

/**
 * Reads the same column as registration_number above.
 */
val app.syrabex.model.BriefData.vehicle_registration_number: String?
    get() = vehicleRegistrationNumber

/** Stores an order's elevator brief (an insert replaces the stored brief of its order). */
suspend fun app.inspection.ui.ElevatorBriefDaoJoin.insert(model: app.syrabex.model.ElevatorBriefModel) = save(model)

/** The payment record stored for an order by the signed-in technician. */
fun app.syrabex.dao.PaymentDao.getByOrderId(ecoOrderId: String?): app.syrabex.model.PaymentModelForSyraBex? =
    queryByOrderAndTechnician(ecoOrderId, app.upload.AppUtils.getTechID())
