/*
 * Holds a technician's service setup: two lists of UserServiceEntity, a dynamic-tech flag and a
 * suspension value.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ServicesEntity implements Serializable {
   private static final long serialVersionUID = 1L;
   private boolean is_dynamic_tech;
   /**
    * Stored as a string, not a boolean like is_dynamic_tech, so callers compare text, and null
    * means it was never set.
    */
   private String is_suspended;
   /**
    * Both lists start empty, so they can be iterated on a fresh entity. The setters replace a list
    * outright and may put null in its place.
    */
   private ArrayList<UserServiceEntity> services_list = new ArrayList<>();
   private ArrayList<UserServiceEntity> userservice = new ArrayList<>();

   public String getIs_suspended() {
      return this.is_suspended;
   }

   public ArrayList<UserServiceEntity> getServices_list() {
      return this.services_list;
   }

   public ArrayList<UserServiceEntity> getUserservice() {
      return this.userservice;
   }

   public boolean isIs_dynamic_tech() {
      return this.is_dynamic_tech;
   }

   public void setIs_dynamic_tech(boolean is_dynamic_tech) {
      this.is_dynamic_tech = is_dynamic_tech;
   }

   public void setIs_suspended(String is_suspended) {
      this.is_suspended = is_suspended;
   }

   public void setServices_list(ArrayList<UserServiceEntity> services_list) {
      this.services_list = services_list;
   }

   public void setUserservice(ArrayList<UserServiceEntity> userservice) {
      this.userservice = userservice;
   }
}
