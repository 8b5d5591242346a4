/*
 * Base for the response types: a String status code, a String message and a boolean update flag,
 * which every subclass inherits.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class CommonResponse implements Serializable
{
    private static final long serialVersionUID = 1L;
    private String StatusCode;
    private String Message;
    /**
     * Exposed through isIs_update_required, which follows the bean rule of "is" plus the
     * capitalised field name.
     */
    private boolean is_update_required;

	public String getMessage()
	{
		return Message;
	}

	public String getStatusCode()
	{
		return StatusCode;
	}
	
	public void setMessage(String message)
	{
		Message = message;
	}

	public void setStatusCode(String statusCode)
	{
		StatusCode = statusCode;
	}

    public boolean isIs_update_required() {
        return is_update_required;
    }

    public void setIs_update_required(boolean is_update_required) {
        this.is_update_required = is_update_required;
    }
}
