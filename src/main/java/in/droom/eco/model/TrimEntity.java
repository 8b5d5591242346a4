/*
 * Holds a trim's id and two name strings, trim_name and trim_org_name. Each can be changed and
 * reads null until set.
 */
package in.droom.eco.model;

public class TrimEntity {
   private String id;
   private String trim_name;
   private String trim_org_name;

   public String getId() {
      return this.id;
   }

   public String getTrim_name() {
      return this.trim_name;
   }

   public String getTrim_org_name() {
      return this.trim_org_name;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setTrim_name(String trim_name) {
      this.trim_name = trim_name;
   }

   public void setTrim_org_name(String trim_org_name) {
      this.trim_org_name = trim_org_name;
   }
}
