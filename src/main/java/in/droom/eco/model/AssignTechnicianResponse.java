/*
 * Response type that carries an InspectionRequestOrderEntity as Result, with the inherited status
 * fields.
 */
package in.droom.eco.model;

public class AssignTechnicianResponse extends CommonResponse
{
	private static final long serialVersionUID = 1L;
	private InspectionRequestOrderEntity Result;

	public InspectionRequestOrderEntity getResult() {
		return Result;
	}

	/**
	 * Named setData, but it writes Result.
	 */
	public void setData(InspectionRequestOrderEntity result) {
		Result = result;
	}	
}
