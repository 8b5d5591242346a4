package app.inspection2

class ObdDataClearer(private val fragment: InspectionDataFragment) {
    suspend fun clear() = fragment.viewModel.run {
        // Empty correlationId and mac clear the stored device connection for this order.
        databaseRepo.database.obdDeviceDao().updateConnection(
            eco_order_id = orderEntity.eco_order_id,
            correlationId = "",
            mac = ""
        )
    }
    companion object {
        /** Clears the stored device connection, waiting for it on the IO dispatcher (for Java callers). */
        @JvmStatic
        fun clearBlocking(fragment: InspectionDataFragment) {
            kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { ObdDataClearer(fragment).clear() }
        }
    }
}
