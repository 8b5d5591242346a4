/*
 * Carries a RegistrationEntity as the Result of a CommonResponse; Result stays null until
 * setResult is called.
 */
package in.droom.eco.model;

public class RegistrationResponse extends CommonResponse {
   private static final long serialVersionUID = 1L;
   private RegistrationEntity Result;

   public RegistrationEntity getResult() {
      return this.Result;
   }

   public void setResult(RegistrationEntity entity) {
      this.Result = entity;
   }
}
