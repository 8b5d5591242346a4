/*
 * Inserts the payment through the order database's payment DAO; a null repository skips it.
 */
package app.inspection.ui

import app.syrabex.model.PaymentModelForSyraBex
import app.order.OrderRepository

suspend fun updateSyraBexPayment(
    repository: OrderRepository?,
    paymentModel: PaymentModelForSyraBex
) {
    repository?.database?.paymentDao()?.insert(paymentModel)
}
