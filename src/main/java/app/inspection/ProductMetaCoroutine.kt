/*
 * A suspend lambda body written as a class. invoke ignores the scope and the continuation, makes
 * the DAO query directly and returns its value as the result, without ever suspending.
 */
package app.inspection

import app.syrabex.model.ProductMetajsonDataModel
import `in`.droom.eco.model.InspectionRequestOrderEntity
import `in`.droom.eco.order.InspectionRequestsMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The stored product metajson of an order, the lookup the orders view model makes before it starts
 * an inspection; the missing-data list (JumpClickListener) runs it with runBlocking on the IO
 * dispatcher before it opens the order again.
 */
class ProductMetaCoroutine(
    private val order: InspectionRequestOrderEntity,
    private val fragment: InspectionRequestsMainFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<ProductMetajsonDataModel?>) -> Any? {

    /**
     * The query runs on the calling thread, so the caller must choose a background dispatcher.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<ProductMetajsonDataModel?>): Any? =
        fragment.viewModel.databaseRepo.database.productMetajsonDao().getByProductId(order.product_id)
}
