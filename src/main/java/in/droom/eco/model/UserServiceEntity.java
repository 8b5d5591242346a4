/*
 * Describes one service as a technician offers it: service identity and display data,
 * certification and inspection details, timing fields and the cities served. The last three
 * getters give views used on the service card: two return stored fields under other names, and one
 * turns the tech service status into 0 or 1. Every other member is a plain getter or setter with
 * no checks.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class UserServiceEntity implements Serializable {
   private static final long serialVersionUID = 1L;
   private String certified_institute;
   private String codename;
   private String color_code;
   /**
    * customized_timeframe and timeframe are separate strings; the class never derives one from the
    * other.
    */
   private String customized_timeframe;
   private String day_id;
   private String done_inspection_before;
   private String icon_url;
   /**
    * Flag-like values such as is_certified_technician and done_inspection_before are stored as
    * strings, so callers compare text, and null means the value was never set.
    */
   private String is_certified_technician;
   /**
    * Unlike the pincodes list inside each ServiceCityEntity, this list has no initial value and
    * reads null until setService_cities runs. The getter returns the list itself, so changes made
    * through it alter this entity.
    */
   private ArrayList<ServiceCityEntity> service_cities;
   private String service_delivery_time;
   private String service_id;
   private String service_name;
   private String service_vehicle_types;
   private String tech_service_id;
   /**
    * Read by getApproval_status, which counts only the exact text "1" as added.
    */
   private String tech_service_status;
   private String technician_id;
   private String timeframe;

   public String getCertified_institute() {
      return this.certified_institute;
   }

   public String getCodename() {
      return this.codename;
   }

   public String getColor_code() {
      return this.color_code;
   }

   public String getCustomized_timeframe() {
      return this.customized_timeframe;
   }

   public String getDay_id() {
      return this.day_id;
   }

   public String getDone_inspection_before() {
      return this.done_inspection_before;
   }

   public String getIcon_url() {
      return this.icon_url;
   }

   public String getIs_certified_technician() {
      return this.is_certified_technician;
   }

   public ArrayList<ServiceCityEntity> getService_cities() {
      return this.service_cities;
   }

   public String getService_delivery_time() {
      return this.service_delivery_time;
   }

   public String getService_id() {
      return this.service_id;
   }

   public String getService_name() {
      return this.service_name;
   }

   public String getService_vehicle_types() {
      return this.service_vehicle_types;
   }

   public String getTech_service_id() {
      return this.tech_service_id;
   }

   public String getTech_service_status() {
      return this.tech_service_status;
   }

   public String getTechnician_id() {
      return this.technician_id;
   }

   public String getTimeframe() {
      return this.timeframe;
   }

   public void setCertified_institute(String certified_institute) {
      this.certified_institute = certified_institute;
   }

   public void setCodename(String codename) {
      this.codename = codename;
   }

   public void setColor_code(String color_code) {
      this.color_code = color_code;
   }

   public void setCustomized_timeframe(String customized_timeframe) {
      this.customized_timeframe = customized_timeframe;
   }

   public void setDay_id(String day_id) {
      this.day_id = day_id;
   }

   public void setDone_inspection_before(String done_inspection_before) {
      this.done_inspection_before = done_inspection_before;
   }

   public void setIcon_url(String icon_url) {
      this.icon_url = icon_url;
   }

   public void setIs_certified_technician(String is_certified_technician) {
      this.is_certified_technician = is_certified_technician;
   }

   public void setService_cities(ArrayList<ServiceCityEntity> service_cities) {
      this.service_cities = service_cities;
   }

   public void setService_delivery_time(String service_delivery_time) {
      this.service_delivery_time = service_delivery_time;
   }

   public void setService_id(String service_id) {
      this.service_id = service_id;
   }

   public void setService_name(String service_name) {
      this.service_name = service_name;
   }

   public void setService_vehicle_types(String service_vehicle_types) {
      this.service_vehicle_types = service_vehicle_types;
   }

   public void setTech_service_id(String tech_service_id) {
      this.tech_service_id = tech_service_id;
   }

   public void setTech_service_status(String tech_service_status) {
      this.tech_service_status = tech_service_status;
   }

   public void setTechnician_id(String technician_id) {
      this.technician_id = technician_id;
   }

   public void setTimeframe(String timeframe) {
      this.timeframe = timeframe;
   }

   /** The service's name as its card shows it. */
   public String getCategory_name() {
      // There is no separate category field: this returns service_name, so setService_name changes
      // what both getters report.
      return this.service_name;
   }

   /** The service's code name as its card shows it. */
   public String getService_code() {
      // Reads codename, so setCodename changes both this getter and getCodename.
      return this.codename;
   }

   /** 1 once the technician added the service (tech_service_status "1"), else 0. */
   public int getApproval_status() {
      // The check is an exact match and handles null: "1" gives 1, while null, "0", "2", " 1" and
      // "01" all give 0.
      return "1".equals(this.tech_service_status) ? 1 : 0;
   }
}
