/*
 * Declares how a payment model is saved and read back by order and technician.
 */
package app.syrabex.dao;

import app.syrabex.model.PaymentModelForSyraBex;

public interface PaymentDao {
    void insert(PaymentModelForSyraBex paymentModelForSyraBex);

    PaymentModelForSyraBex queryByOrderAndTechnician(String str, String str2);
}
