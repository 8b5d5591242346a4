package `in`.droom.eco.obd

import app.syrabex.dao.InspectionRecordDao
import app.syrabex.model.DataLog
import app.syrabex.model.OrderStatusEntity
import `in`.droom.eco.database.ECODatabase

// The OBD screens' records under the names and parameters the OBD view model gives them.

/**
 * A captured OBD file waiting for upload (status 0): the order, the file, and the time it was
 * captured as both its creation and update time.
 */
fun DataLog(id: Int, email: String, file: String, timestamp: String, lastUpdated: String): DataLog =
    DataLog(email, file, 0, timestamp, lastUpdated).also { it.id = id }

/** The order's status after an OBD test: the inspection's step code and the order's own code. */
fun OrderStatusEntity(
    orderId: String,
    technicianId: String,
    inspectionOrderStatusCode: String,
    orderStatusCode: String
): OrderStatusEntity = OrderStatusEntity(orderId, technicianId, inspectionOrderStatusCode, orderStatusCode)

/** The table of order statuses (OrderStatusEntity rows). */
fun ECODatabase.orderStatusDao(): InspectionRecordDao = inspectionRecordDao()
