/*
 * Extends CommonResponse with a Result list of PaymentPreferenceEntity items, which is stored and
 * returned without copying.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class PaymentPrefResponse extends CommonResponse {
	private static final long serialVersionUID = 1L;

	private ArrayList<PaymentPreferenceEntity> Result;

	public ArrayList<PaymentPreferenceEntity> getResult() {
		return Result;
	}

	public void setResult(ArrayList<PaymentPreferenceEntity> result) {
		Result = result;
	}

	
}
