/*
 * Carries a technician declaration as four strings: a date, a file path, a proceed value and a
 * score. Nothing is parsed, so the score and date stay as text in whatever format they were given,
 * and each reads null until set.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class TechnicianDeclarationModel implements Serializable {
   private String current_date;
   private String filepath;
   private String proceed;
   private String score;

   public String getCurrent_date() {
      return this.current_date;
   }

   public String getFilepath() {
      return this.filepath;
   }

   public String getProceed() {
      return this.proceed;
   }

   public String getScore() {
      return this.score;
   }

   public void setCurrent_date(String current_date) {
      this.current_date = current_date;
   }

   public void setFilepath(String filepath) {
      this.filepath = filepath;
   }

   public void setProceed(String proceed) {
      this.proceed = proceed;
   }

   public void setScore(String score) {
      this.score = score;
   }
}
