/*
 * Response type that carries one BankingDetails record as Result, plus the inherited status
 * fields.
 */
package in.droom.eco.model;

public class BankingDetailResponse extends CommonResponse {
	private static final long serialVersionUID = 1L;
	private BankingDetails Result;
	

	public BankingDetails getResult() {
		return Result;
	}
	public void setResult(BankingDetails result) {
		Result = result;
	}	

}
