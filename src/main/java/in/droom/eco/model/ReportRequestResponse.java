/*
 * Carries one InspectionReportEntity as the Result of a CommonResponse; Result stays null until
 * setResult is called.
 */
package in.droom.eco.model;

public class ReportRequestResponse extends CommonResponse {
   private static final long serialVersionUID = 1L;
   private InspectionReportEntity Result;

   public InspectionReportEntity getResult() {
      return this.Result;
   }

   public void setResult(InspectionReportEntity entity) {
      this.Result = entity;
   }
}
