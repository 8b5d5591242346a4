/*
 * Gives the velocity tasks the three inspection DAOs of ECODatabase under observation names. Each
 * DAO also gets a delete that passes the order's ecoOrderId to its own deleteByOrderId. Removing
 * an order's observation data therefore takes all three delete calls, one per table.
 */
package app.velocity.tasks

import app.syrabex.dao.InspectionScreenDao
import app.syrabex.dao.InspectionVehicleDao
import app.syrabex.dao.OrderStatusQueryDao
import `in`.droom.eco.database.ECODatabase

// The observation (velocity inspection) data of an order lives in the inspection tables: the
// items in inspectionVehicleData, the parameters in the screen questions and the images in the
// vehicle images table. These name them as the velocity tasks call them.

internal fun ECODatabase.observationItemDao(): InspectionVehicleDao = inspectionVehicleDao()
internal fun ECODatabase.observationParamDao(): InspectionScreenDao = inspectionScreenDao()
internal fun ECODatabase.observationImageDao(): OrderStatusQueryDao = orderStatusQueryDao()

internal fun InspectionVehicleDao.deleteObservationItems(ecoOrderId: String) = deleteByOrderId(ecoOrderId)
internal fun InspectionScreenDao.deleteObservationParams(ecoOrderId: String) = deleteByOrderId(ecoOrderId)
internal fun OrderStatusQueryDao.deleteObservationImages(ecoOrderId: String) = deleteByOrderId(ecoOrderId)
