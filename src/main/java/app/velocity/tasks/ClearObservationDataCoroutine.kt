/*
 * Deletes the current order's stored observation items, then its parameters, then its images, each
 * keyed by the order's eco_order_id, on the caller's dispatcher.
 */
package app.velocity.tasks

import `in`.droom.eco.velocity.VelocityMainViewModel

suspend fun VelocityMainViewModel.clearObservationDataTask() {
        databaseRepo.database.observationItemDao().deleteObservationItems(order.eco_order_id)
        databaseRepo.database.observationParamDao().deleteObservationParams(order.eco_order_id)
        databaseRepo.database.observationImageDao().deleteObservationImages(order.eco_order_id)
}
