package `in`.droom.eco.order

import app.syrabex.model.ProductMetajsonDataModel

/**
 * Stores the product record once an inspection has been started successfully.
 */
class OnSuccessInspectionCoroutine (
    private val viewModel: OrdersMainViewModel,
    private val request: ProductMetajsonDataModel,
) {

    /**
     * Each call inserts the request record through the product DAO, so calling it twice attempts
     * two inserts of the same record.
     */
    suspend operator fun invoke() {
        viewModel.databaseRepo.database.productMetajsonDao().insert(
            request,
            )
    }

}
