/*
 * Serializable holder for a bank account record: holder name, account number, IFSC code, bank
 * name, id and verification flag.
 */
package in.droom.eco.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * fields breaks reading of older serialised copies.
 */
public class BankingDetails implements Serializable
{

	/**
	 * Every field is a String, the verification flag included, so callers compare text rather than
	 * booleans or numbers.
	 */
	private String ac_holder_name, account_number, bank_ifsc_code, bank_name, id, is_verified;

	public String getAc_holder_name() {
		return ac_holder_name;
	}

	public String getAccount_number() {
		return account_number;
	}

	public String getBank_ifsc_code() {
		return bank_ifsc_code;
	}

	public String getBank_name() {
		return bank_name;
	}

	public String getId() {
		return id;
	}

	public String getIs_verified() {
		return is_verified;
	}

	public void setAc_holder_name(String ac_holder_name) {
		this.ac_holder_name = ac_holder_name;
	}

	public void setAccount_number(String account_number) {
		this.account_number = account_number;
	}

	public void setBank_ifsc_code(String bank_ifsc_code) {
		this.bank_ifsc_code = bank_ifsc_code;
	}

	public void setBank_name(String bank_name) {
		this.bank_name = bank_name;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setIs_verified(String is_verified) {
		this.is_verified = is_verified;
	}	
	
}
