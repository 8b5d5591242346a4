/*
 * Stand-alone Serializable response with a code, an errors string and a message, all kept as text.
 * It does not extend CommonResponse and has no Result field.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class OTPResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String code;

    private String errors;

    private String message;

    public String getCode() {
        return code;
    }

    public String getErrors() {
        return errors;
    }

    public String getMessage() {
        return message;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    
    
}
