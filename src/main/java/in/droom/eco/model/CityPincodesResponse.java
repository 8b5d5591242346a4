/*
 * Response type whose Result is a list of PincodeListEntity, plus the status code, message and
 * update flag inherited from CommonResponse.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class CityPincodesResponse extends CommonResponse
{
	private static final long serialVersionUID = 1L;
	private ArrayList<PincodeListEntity> Result;

	public ArrayList<PincodeListEntity> getResult() {
		return Result;
	}

	public void setResult(ArrayList<PincodeListEntity> result) {
		Result = result;
	}
}
