/*
 * Wraps a single ReferCodeEntity as the Result of a CommonResponse; Result may be null and can be
 * replaced at any time through setResult.
 */
package in.droom.eco.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReferCodeResponse extends CommonResponse {
   public static final int $stable = 8;
   private ReferCodeEntity Result;

   public ReferCodeResponse(ReferCodeEntity entity) {
      this.Result = entity;
   }

   /**
    * Bit 1 of mask drops entity and stores null, and the marker is ignored. For example, the
    * no-argument constructor passes mask 1, so (1 & 1) != 0 and Result starts null.
    */
   public ReferCodeResponse(ReferCodeEntity entity, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : entity);
   }

   public ReferCodeResponse() {
      this(null, 1, null);
   }

   public final ReferCodeEntity getResult() {
      return this.Result;
   }

   public final void setResult(ReferCodeEntity entity) {
      this.Result = entity;
   }
}
