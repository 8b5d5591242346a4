/*
 * Bundles upload settings: a test chunk size and its timeout, a chunk timeout, a chunk size safety
 * factor and three API timeouts. All seven values are final and set only by the constructor, so an
 * instance never changes after it is built.
 */
package in.droom.eco.model;

import java.io.Serializable;

public final class UploadPrepDataEntity implements Serializable {
   public static final int $stable = 0;
   /**
    * The suffix in each name is the only sign of its unit, since the class converts none of the
    * values. Seconds and milliseconds are mixed here, so callers must keep them apart.
    */
   private final long api_asset_upload_timeout_milliseconds;
   private final long api_report_generation_timeout_milliseconds;
   private final long api_text_upload_timeout_milliseconds;
   private final double chunk_size_safety_factor;
   private final long chunk_timeout_seconds;
   private final long test_chunk_bytes;
   private final long test_chunk_timeout_seconds;

   /**
    * Parameters come in a different order from the field declarations: test bytes, test timeout,
    * chunk timeout, safety factor, then the asset, text and report timeouts. Six of them are
    * longs, so mixing up any two of those compiles without error.
    */
   public UploadPrepDataEntity(long test_chunk_bytes, long test_chunk_timeout_seconds, long chunk_timeout_seconds, double chunk_size_safety_factor, long api_asset_upload_timeout_milliseconds, long api_text_upload_timeout_milliseconds, long api_report_generation_timeout_milliseconds) {
      this.test_chunk_bytes = test_chunk_bytes;
      this.test_chunk_timeout_seconds = test_chunk_timeout_seconds;
      this.chunk_timeout_seconds = chunk_timeout_seconds;
      this.chunk_size_safety_factor = chunk_size_safety_factor;
      this.api_asset_upload_timeout_milliseconds = api_asset_upload_timeout_milliseconds;
      this.api_text_upload_timeout_milliseconds = api_text_upload_timeout_milliseconds;
      this.api_report_generation_timeout_milliseconds = api_report_generation_timeout_milliseconds;
   }

   public final long getApi_asset_upload_timeout_milliseconds() {
      return this.api_asset_upload_timeout_milliseconds;
   }

   public final long getApi_report_generation_timeout_milliseconds() {
      return this.api_report_generation_timeout_milliseconds;
   }

   public final long getApi_text_upload_timeout_milliseconds() {
      return this.api_text_upload_timeout_milliseconds;
   }

   public final double getChunk_size_safety_factor() {
      return this.chunk_size_safety_factor;
   }

   public final long getChunk_timeout_seconds() {
      return this.chunk_timeout_seconds;
   }

   public final long getTest_chunk_bytes() {
      return this.test_chunk_bytes;
   }

   public final long getTest_chunk_timeout_seconds() {
      return this.test_chunk_timeout_seconds;
   }
}
