/*
 * Holds a completion latitude and longitude as strings and converts the whole object to and from
 * JSON text through JsonParser.
 */
package in.droom.eco.model;

import json.JsonParser;

import java.io.Serializable;

import org.json.JSONObject;

public class TechCompletionLatLon implements Serializable {
   private String tech_completion_latitude;
   private String tech_completion_longitude;

   /**
    * Makes a new JsonParser on every call, so no parser state carries over between conversions.
    */
   public static String convertToJson(TechCompletionLatLon latLon) {
      return (new JsonParser()).toJson(latLon);
   }

   public static TechCompletionLatLon getTechCompletionLatLon(JSONObject object) {
      // Turns the JSONObject into text first and then parses that text into a new instance, so a
      // null object fails at toString before any parsing happens.
      return (TechCompletionLatLon)(new JsonParser()).fromJson(TechCompletionLatLon.class, object.toString());
   }

   public String getTech_completion_latitude() {
      return this.tech_completion_latitude;
   }

   public String getTech_completion_longitude() {
      return this.tech_completion_longitude;
   }

   public void setTech_completion_latitude(String tech_completion_latitude) {
      this.tech_completion_latitude = tech_completion_latitude;
   }

   public void setTech_completion_longitude(String tech_completion_longitude) {
      this.tech_completion_longitude = tech_completion_longitude;
   }
}
