/*
 * Exposes an UploadPrepDataEntity as Result; nothing here assigns it, since there is no setter or
 * constructor.
 */
package in.droom.eco.model;

public final class UploadPrepResponse extends CommonResponse {
   public static final int $stable = 0;
   private UploadPrepDataEntity Result;

   public final UploadPrepDataEntity getResult() {
      return this.Result;
   }
}
