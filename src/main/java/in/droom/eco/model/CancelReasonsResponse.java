/*
 * Response type whose Result is a list of CancelReasonsData, alongside CommonResponse's status
 * code, message and update flag.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class CancelReasonsResponse extends CommonResponse{

	private static final long serialVersionUID = 1L;
	private ArrayList<CancelReasonsData> Result;

	public ArrayList<CancelReasonsData> getResult() {
		return Result;
	}

	public void setResult(ArrayList<CancelReasonsData> result) {
		Result = result;
	}	
}
