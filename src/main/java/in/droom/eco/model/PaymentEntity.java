/*
 * Splits payments into a received list and a pending list, both of PaymentCommonEntity; either
 * list is null until its setter is called.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentEntity implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Both lists are stored and returned as the same objects, not copies.
	 */
	private ArrayList<PaymentCommonEntity> PaymentReceived;
	private ArrayList<PaymentCommonEntity> PaymentPending;

	public ArrayList<PaymentCommonEntity> getPaymentPending() {
		return PaymentPending;
	}

	public ArrayList<PaymentCommonEntity> getPaymentReceived() {
		return PaymentReceived;
	}

	public void setPaymentPending(ArrayList<PaymentCommonEntity> paymentPending) {
		PaymentPending = paymentPending;
	}

	public void setPaymentReceived(
			ArrayList<PaymentCommonEntity> paymentreceived) {
		PaymentReceived = paymentreceived;
	}

}
