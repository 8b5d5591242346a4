/*
 * Response type that wraps one ServicesEntity as Result, alongside the status fields inherited
 * from CommonResponse.
 */
package in.droom.eco.model;

public class AddServiceResponse extends CommonResponse
{
	private static final long serialVersionUID = 1L;
	
	private ServicesEntity Result;
	
	public ServicesEntity getResult()
	{
		return Result;
	}
	
	public void setResult(ServicesEntity result)
	{
		Result = result;
	}
}
