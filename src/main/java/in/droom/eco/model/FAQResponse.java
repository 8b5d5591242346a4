/*
 * Carries a Message, a StatusCode kept as a string, and a Result list of FAQEntity items. It does
 * not extend CommonResponse, so it declares its own status fields.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class FAQResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    private String Message;
    /**
     * getResult returns this list itself, so adding to it changes this response.
     */
    private ArrayList<FAQEntity> Result;
    private String StatusCode;

    public String getMessage() {
        return Message;
    }

    public ArrayList<FAQEntity> getResult() {
        return Result;
    }

    public String getStatusCode() {
        return StatusCode;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(ArrayList<FAQEntity> result) {
        Result = result;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }
}
