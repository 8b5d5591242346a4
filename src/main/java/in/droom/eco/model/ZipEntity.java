/*
 * Describes a zip upload: a bucket name, a screen id, the zip file and two JSON objects of asset
 * data. During construction, the values in the asset type object are rewritten in place into API
 * labels through replaceMap, and count decides how code "2" is treated; the asset info object is
 * stored unchanged. unique_id is not set by the constructor and stays null until setUnique_id is
 * called.
 */
package in.droom.eco.model;

import kotlin.text.StringsKt;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZipEntity {
   public static final int $stable = 8;
   private String bucket_name;
   private JSONObject assetInfosObj;
   private JSONObject assetTypesObj;
   private HashMap<String, String> replaceMap;
   private String screen_id;
   private String unique_id;
   private File zip_file;

   public ZipEntity(String bucket_name, String screen_id, File zip_file, JSONObject assetTypes, JSONObject assetInfosObj, int count) {
      Intrinsics.checkNotNullParameter(bucket_name, "bucket_name");
      Intrinsics.checkNotNullParameter(screen_id, "screen_id");
      Intrinsics.checkNotNullParameter(zip_file, "zip_file");
      Intrinsics.checkNotNullParameter(assetInfosObj, "assetInfosObj");
      this.bucket_name = bucket_name;
      this.screen_id = screen_id;
      this.assetInfosObj = assetInfosObj;
      // replaceMap must be assigned before mapAssetTypesForAPI runs on the next line, because that
      // method reads it; swapping the two lines would dereference a null map.
      this.replaceMap = MapsKt.hashMapOf(new Pair<>("0", ""), new Pair<>("2", "attention"), new Pair<>("1", ""), new Pair<>("3", ""));
      // assetTypes is not checked for null; a null passes through and leaves assetTypesObj null. A
      // non-null object is the caller's own instance, and it is changed in place.
      this.assetTypesObj = this.mapAssetTypesForAPI(assetTypes, count);
      this.zip_file = zip_file;
   }

   // Replaces each asset type code in place with its API label; code "2" counts as "0" once count exceeds 5.
   private final JSONObject mapAssetTypesForAPI(JSONObject object, int count) {
      if (object != null) {
         Iterator<String> keys = object.keys();

         while(keys.hasNext()) {
            try {
               String key = keys.next();
               String value = object.getString(key);
               String code = value;
               if (value != null) {
                  code = value;
                  if (StringsKt.equals(value, "2", true)) {
                     code = value;
                     if (count > 5) {
                        code = "0";
                     }
                  }
               }

               // Codes missing from the map also end up as an empty label. With count 3, "2"
               // becomes "attention", "1" becomes "" and "7" becomes ""; with count 6, "2" is
               // looked up as "0" and becomes "".
               String mapped = this.replaceMap.get(code);
               String label = mapped;
               if (mapped == null) {
                  label = "";
               }

               // Overwrites the existing key, so once the loop ends the object holds labels rather
               // than codes. Running the mapping a second time would look up labels as codes and
               // blank them all, including "attention".
               object.put(key, label);
            } catch (JSONException e) {
               // A failure on one key is printed and skipped: that key keeps its old value, and
               // the loop moves on to the next key.
               e.printStackTrace();
            }
         }
      }

      return object;
   }

   public final JSONObject getAssetInfosObj() {
      return this.assetInfosObj;
   }

   public final JSONObject getAssetTypesObj() {
      return this.assetTypesObj;
   }

   public final String getBucket_name() {
      return this.bucket_name;
   }

   public final HashMap<String, String> getReplaceMap() {
      return this.replaceMap;
   }

   public final String getScreen_id() {
      return this.screen_id;
   }

   public final String getUnique_id() {
      return this.unique_id;
   }

   public final File getZip_file() {
      return this.zip_file;
   }

   public final void setAssetInfosObj(JSONObject assetInfosObj) {
      Intrinsics.checkNotNullParameter(assetInfosObj, "<set-?>");
      this.assetInfosObj = assetInfosObj;
   }

   public final void setAssetTypesObj(JSONObject assetTypesObj) {
      this.assetTypesObj = assetTypesObj;
   }

   public final void setBucket_name(String bucket_name) {
      Intrinsics.checkNotNullParameter(bucket_name, "<set-?>");
      this.bucket_name = bucket_name;
   }

   /**
    * Replacing the map later does not remap assetTypesObj, which was converted only once, in the
    * constructor.
    */
   public final void setReplaceMap(HashMap<String, String> replaceMap) {
      Intrinsics.checkNotNullParameter(replaceMap, "<set-?>");
      this.replaceMap = replaceMap;
   }

   public final void setScreen_id(String screen_id) {
      Intrinsics.checkNotNullParameter(screen_id, "<set-?>");
      this.screen_id = screen_id;
   }

   public final void setUnique_id(String unique_id) {
      this.unique_id = unique_id;
   }

   public final void setZip_file(File zip_file) {
      Intrinsics.checkNotNullParameter(zip_file, "<set-?>");
      this.zip_file = zip_file;
   }
}
