/*
 * Wraps a list of CityListEntity as Result; unlike the other responses it has no CommonResponse
 * status fields.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class CityListResponse
{
	private ArrayList<CityListEntity> Result;

	public ArrayList<CityListEntity> getResult() {
		return Result;
	}

	public void setResult(ArrayList<CityListEntity> result) {
		Result = result;
	}	

}
