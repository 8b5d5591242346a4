/*
 * Wraps one ReferMilesHistoryData as the Result of a CommonResponse, in the same way the referral
 * code response wraps its entity.
 */
package in.droom.eco.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReferMilesHistoryResponse extends CommonResponse {
   public static final int $stable = 8;
   private ReferMilesHistoryData Result;

   public ReferMilesHistoryResponse(ReferMilesHistoryData data) {
      this.Result = data;
   }

   /**
    * When bit 1 of mask is set, the data argument is replaced with null, which is how the
    * no-argument constructor ends up with an empty Result; the marker is unused.
    */
   public ReferMilesHistoryResponse(ReferMilesHistoryData data, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : data);
   }

   public ReferMilesHistoryResponse() {
      this(null, 1, null);
   }

   public final ReferMilesHistoryData getResult() {
      return this.Result;
   }

   public final void setResult(ReferMilesHistoryData data) {
      this.Result = data;
   }
}
