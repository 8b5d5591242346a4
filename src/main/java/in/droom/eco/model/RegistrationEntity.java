/*
 * Plain mutable holder for a registered technician's details and a token. It has seven string
 * fields, each with a getter and setter and no constructor, so every field reads null until
 * something sets it.
 */
package in.droom.eco.model;

public class RegistrationEntity {
   private String tech_city;
   private String tech_display_id;
   private String tech_email_id;
   private String tech_first_name;
   private String tech_id;
   private String tech_last_name;
   private String token;

   public String getTech_city() {
      return this.tech_city;
   }

   public String getTech_display_id() {
      return this.tech_display_id;
   }

   public String getTech_email_id() {
      return this.tech_email_id;
   }

   public String getTech_first_name() {
      return this.tech_first_name;
   }

   public String getTech_id() {
      return this.tech_id;
   }

   public String getTech_last_name() {
      return this.tech_last_name;
   }

   /**
    * Returned exactly as stored; nothing here checks or clears it, so callers that need a token
    * must handle null themselves.
    */
   public String getToken() {
      return this.token;
   }

   public void setTech_city(String tech_city) {
      this.tech_city = tech_city;
   }

   public void setTech_display_id(String tech_display_id) {
      this.tech_display_id = tech_display_id;
   }

   public void setTech_email_id(String tech_email_id) {
      this.tech_email_id = tech_email_id;
   }

   public void setTech_first_name(String tech_first_name) {
      this.tech_first_name = tech_first_name;
   }

   public void setTech_id(String tech_id) {
      this.tech_id = tech_id;
   }

   public void setTech_last_name(String tech_last_name) {
      this.tech_last_name = tech_last_name;
   }

   public void setToken(String token) {
      this.token = token;
   }
}
