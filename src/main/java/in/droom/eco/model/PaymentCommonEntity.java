/*
 * Serializable record of one payment. It holds ids for the payment and its order, the customer
 * name and vehicle type, amounts, mode, statuses, the technician it belongs to and several dates.
 * Every field is a String, amounts and datetimes included, so callers must parse them before any
 * arithmetic or date comparison.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class PaymentCommonEntity implements Serializable {
	/**
	 * Fixed at 1, so the serialized form stays readable across builds as long as the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String payment_id;
	private String eco_order_id;
	private String payment_status;
	private String customer_name;
	private String customer_vehicle_type;
	/**
	 * Gross amount as text; net_technician_payout is a separate string, and nothing here derives
	 * one from the other.
	 */
	private String payment_amount;
	private String net_technician_payout;
	private String payment_mode;
	/**
	 * Links the payment to a technician, as a string like the other ids.
	 */
	private String technician_id;
	private String payment_datetime;
	/**
	 * Separate from payment_status; the two are set independently.
	 */
	private String technician_payment_status;
	/**
	 * payment_datetime, status_end_datetime and payout_date are all raw strings, and nothing here
	 * enforces a format.
	 */
	private String status_end_datetime;
	private String payout_date;

	public String getCustomer_name() {
		return customer_name;
	}

	public String getCustomer_vehicle_type() {
		return customer_vehicle_type;
	}

	public String getEco_order_id() {
		return eco_order_id;
	}

	public String getNet_technician_payout() {
		return net_technician_payout;
	}

	public String getPayment_amount() {
		return payment_amount;
	}

	public String getPayment_datetime() {
		return payment_datetime;
	}

	public String getPayment_id() {
		return payment_id;
	}

	public String getPayment_mode() {
		return payment_mode;
	}

	public String getPayment_status() {
		return payment_status;
	}

	public String getPayout_date() {
		return payout_date;
	}

	public String getStatus_end_datetime() {
		return status_end_datetime;
	}

	public String getTechnician_id() {
		return technician_id;
	}

	public String getTechnician_payment_status() {
		return technician_payment_status;
	}

	public void setCustomer_name(String customer_name) {
		this.customer_name = customer_name;
	}

	public void setCustomer_vehicle_type(String customer_vehicle_type) {
		this.customer_vehicle_type = customer_vehicle_type;
	}

	public void setEco_order_id(String eco_order_id) {
		this.eco_order_id = eco_order_id;
	}

	public void setNet_technician_payout(String net_technician_payout) {
		this.net_technician_payout = net_technician_payout;
	}

	public void setPayment_amount(String payment_amount) {
		this.payment_amount = payment_amount;
	}

	public void setPayment_datetime(String payment_datetime) {
		this.payment_datetime = payment_datetime;
	}

	public void setPayment_id(String payment_id) {
		this.payment_id = payment_id;
	}

	public void setPayment_mode(String payment_mode) {
		this.payment_mode = payment_mode;
	}

	public void setPayment_status(String payment_status) {
		this.payment_status = payment_status;
	}

	public void setPayout_date(String payout_date) {
		this.payout_date = payout_date;
	}

	public void setStatus_end_datetime(String status_end_datetime) {
		this.status_end_datetime = status_end_datetime;
	}

	public void setTechnician_id(String technician_id) {
		this.technician_id = technician_id;
	}

	public void setTechnician_payment_status(String technician_payment_status) {
		this.technician_payment_status = technician_payment_status;
	}

}
