/*
 * Describes a service and, through sub_services, child services of the same type, forming a tree
 * that callers walk recursively. Display data (name, colour code, icon URL, content) sits beside
 * identifiers and an order count; every field can be set and nothing is validated.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ServiceListEntity implements Serializable {
   private String codename;
   private String color_code;
   private String content;
   private String icon_url;
   private String name;
   /**
    * Reads 0 when never set, while the string fields read null.
    */
   private int order_count;
   private String parent_id;
   private String service_id;
   /**
    * Has no initial list, so a leaf reads null here rather than an empty list, and code that walks
    * the tree must test for null before iterating. Nothing links a child to its parent, so
    * parent_id holds only what was set.
    */
   private ArrayList<ServiceListEntity> sub_services;

   public String getCodename() {
      return this.codename;
   }

   public String getColor_code() {
      return this.color_code;
   }

   public String getContent() {
      return this.content;
   }

   public String getIcon_url() {
      return this.icon_url;
   }

   public String getName() {
      return this.name;
   }

   public int getOrder_count() {
      return this.order_count;
   }

   public String getParent_id() {
      return this.parent_id;
   }

   public String getService_id() {
      return this.service_id;
   }

   public ArrayList<ServiceListEntity> getSub_services() {
      return this.sub_services;
   }

   public void setCodename(String codename) {
      this.codename = codename;
   }

   public void setColor_code(String color_code) {
      this.color_code = color_code;
   }

   public void setContent(String content) {
      this.content = content;
   }

   public void setIcon_url(String icon_url) {
      this.icon_url = icon_url;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setOrder_count(int order_count) {
      this.order_count = order_count;
   }

   public void setParent_id(String parent_id) {
      this.parent_id = parent_id;
   }

   public void setService_id(String service_id) {
      this.service_id = service_id;
   }

   public void setSub_services(ArrayList<ServiceListEntity> sub_services) {
      this.sub_services = sub_services;
   }
}
