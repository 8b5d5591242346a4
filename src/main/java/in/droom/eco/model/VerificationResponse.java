/*
 * Holds a message and a status code as strings. It does not extend CommonResponse, so callers read
 * these two fields directly.
 */
package in.droom.eco.model;

public class VerificationResponse {
   private String Message;
   private String StatusCode;

   public String getMessage() {
      return this.Message;
   }

   public String getStatusCode() {
      return this.StatusCode;
   }

   public void setMessage(String message) {
      this.Message = message;
   }

   public void setStatusCode(String statusCode) {
      this.StatusCode = statusCode;
   }
}
