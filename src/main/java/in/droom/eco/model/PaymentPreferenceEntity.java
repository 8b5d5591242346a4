/*
 * Carries a payment preference as plain strings: three pay-by options, a payee name, bank account
 * details and two identifiers. Each field has one getter and one setter, with no checks or
 * conversion. Being Serializable, the whole record can be passed between components or stored as
 * one object.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class PaymentPreferenceEntity implements Serializable {

    /**
     * Fixes the version of the serialized form; changing it makes instances serialized under the
     * old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Each pay-by option is a String rather than a boolean, so callers must agree on the values
     * that mean on and off. Nothing here stops several options from being set at once, or none at
     * all.
     */
    private String pay_by_netbanking;
    private String pay_by_cheque;
    private String pay_by_cash;
    private String payable_to;
    /**
     * Bank fields are set independently and stored as given. The account number and IFSC code get
     * no format check, and nothing requires the bank fields to be filled together.
     */
    private String bank_name;
    private String bank_branch;
    private String bank_account_number;
    private String bank_account_type;
    private String bank_city;
    private String bank_ifsc_code;

    private String technician_id;
    private String preference_id;
    private String bank_state;

    public String getBank_account_number() {
        return bank_account_number;
    }

    public String getBank_account_type() {
        return bank_account_type;
    }

    public String getBank_branch() {
        return bank_branch;
    }

    public String getBank_city() {
        return bank_city;
    }

    public String getBank_ifsc_code() {
        return bank_ifsc_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank_state() {
        return bank_state;
    }

    public String getPay_by_cash() {
        return pay_by_cash;
    }

    public String getPay_by_cheque() {
        return pay_by_cheque;
    }

    public String getPay_by_netbanking() {
        return pay_by_netbanking;
    }

    public String getPayable_to() {
        return payable_to;
    }

    public String getPreference_id() {
        return preference_id;
    }

    public String getTechnician_id() {
        return technician_id;
    }

    public void setBank_account_number(String bank_account_number) {
        this.bank_account_number = bank_account_number;
    }

    public void setBank_account_type(String bank_account_type) {
        this.bank_account_type = bank_account_type;
    }

    /**
     * The parameter is named branch, not bank_branch, but it still lands in bank_branch.
     */
    public void setBank_branch(String branch) {
        this.bank_branch = branch;
    }

    public void setBank_city(String bank_city) {
        this.bank_city = bank_city;
    }

    public void setBank_ifsc_code(String bank_ifsc_code) {
        this.bank_ifsc_code = bank_ifsc_code;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public void setBank_state(String bank_state) {
        this.bank_state = bank_state;
    }

    public void setPay_by_cash(String pay_by_cash) {
        this.pay_by_cash = pay_by_cash;
    }

    public void setPay_by_cheque(String pay_by_cheque) {
        this.pay_by_cheque = pay_by_cheque;
    }

    public void setPay_by_netbanking(String pay_by_netbanking) {
        this.pay_by_netbanking = pay_by_netbanking;
    }

    public void setPayable_to(String payable_to) {
        this.payable_to = payable_to;
    }

    public void setPreference_id(String preference_id) {
        this.preference_id = preference_id;
    }

    public void setTechnician_id(String technician_id) {
        this.technician_id = technician_id;
    }

}
