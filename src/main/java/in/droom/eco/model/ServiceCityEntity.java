/*
 * Ties a service city's id and name to the pincodes it covers.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceCityEntity implements Serializable {
   private String city_id;
   private String city_name;
   /**
    * Starts as an empty list rather than null, so a fresh entity can be iterated. setPincodes can
    * still install null, and getPincodes returns this same list, so callers can change it
    * directly.
    */
   private ArrayList<String> pincodes = new ArrayList<>();

   public String getCity_id() {
      return this.city_id;
   }

   public String getCity_name() {
      return this.city_name;
   }

   public ArrayList<String> getPincodes() {
      return this.pincodes;
   }

   public void setCity_id(String city_id) {
      this.city_id = city_id;
   }

   public void setCity_name(String city_name) {
      this.city_name = city_name;
   }

   public void setPincodes(ArrayList<String> pincodes) {
      this.pincodes = pincodes;
   }
}
