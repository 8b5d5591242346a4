/*
 * Extends CommonResponse with a Result map whose outer and inner String keys lead to an
 * InspectionRequestsMainEntity; Result stays null until setResult is called.
 */
package in.droom.eco.model;

import java.util.HashMap;

public class InspectionRequestsResponse extends CommonResponse{
	
	private static final long serialVersionUID = 1L;

	private HashMap<String, HashMap<String, InspectionRequestsMainEntity>> Result;

	public InspectionRequestsResponse() {
		super();
	}

	public HashMap<String, HashMap<String, InspectionRequestsMainEntity>> getResult() {
		return Result;
	}

	public void setResult(HashMap<String, HashMap<String, InspectionRequestsMainEntity>> result) {
		Result = result;
	}
}
