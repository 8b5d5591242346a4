/*
 * Wraps one TechnicianDeclarationModel as the Result of a CommonResponse; Result is null until
 * setResult runs.
 */
package in.droom.eco.model;

public class TechnicianDeclarationResponse extends CommonResponse {
   private static final long serialVersionUID = 1L;
   private TechnicianDeclarationModel Result;

   public TechnicianDeclarationModel getResult() {
      return this.Result;
   }

   public void setResult(TechnicianDeclarationModel model) {
      this.Result = model;
   }
}
