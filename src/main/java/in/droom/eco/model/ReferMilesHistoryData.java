/*
 * Holds a referral miles summary as five strings, set together by the constructor or one at a time
 * by setters. No value is parsed or checked, so any of them may be null or any text.
 */
package in.droom.eco.model;

public final class ReferMilesHistoryData {
   public static final int $stable = 8;
   private String miles_balance;
   private String milesEarned;
   private String purchaseCount;
   private String totalSignUpCount;
   private String verifiedSignUpCount;

   /**
    * Arguments run balance, earned, total sign-ups, verified sign-ups, purchase count, which is
    * not the order the fields are declared in. Because every argument is a string, passing them in
    * field order would compile and silently put the purchase count and the two sign-up counts in
    * the wrong fields.
    */
   public ReferMilesHistoryData(String miles_balance, String milesEarned, String totalSignUpCount, String verifiedSignUpCount, String purchaseCount) {
      this.miles_balance = miles_balance;
      this.milesEarned = milesEarned;
      this.totalSignUpCount = totalSignUpCount;
      this.verifiedSignUpCount = verifiedSignUpCount;
      this.purchaseCount = purchaseCount;
   }

   public final String getMilesEarned() {
      return this.milesEarned;
   }

   public final String getMiles_balance() {
      return this.miles_balance;
   }

   public final String getPurchaseCount() {
      return this.purchaseCount;
   }

   public final String getTotalSignUpCount() {
      return this.totalSignUpCount;
   }

   public final String getVerifiedSignUpCount() {
      return this.verifiedSignUpCount;
   }

   public final void setMilesEarned(String milesEarned) {
      this.milesEarned = milesEarned;
   }

   public final void setMiles_balance(String miles_balance) {
      this.miles_balance = miles_balance;
   }

   public final void setPurchaseCount(String purchaseCount) {
      this.purchaseCount = purchaseCount;
   }

   public final void setTotalSignUpCount(String totalSignUpCount) {
      this.totalSignUpCount = totalSignUpCount;
   }

   public final void setVerifiedSignUpCount(String verifiedSignUpCount) {
      this.verifiedSignUpCount = verifiedSignUpCount;
   }
}
