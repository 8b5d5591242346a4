/*
 * Describes one report type by id, name, display name and content, all null until set, and names
 * the two report kinds as string constants. The Companion getters return these same constants, so
 * code can read them either from the class fields or through Companion.
 */
package in.droom.eco.model;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReportTypeEntity implements Serializable {
   /**
    * Created once when the class loads, with a null marker that the Companion constructor ignores.
    */
   public static final Companion Companion = new Companion(null);
   public static final int $stable;
   public static final String BASIC_REPORT = "basic";
   public static final String CUSTOM_REPORT = "custom";
   private String content;
   private String display_name;
   private String id;
   private String name;

   static {
      $stable = 8;
   }

   public final String getContent() {
      return this.content;
   }

   public final String getDisplay_name() {
      return this.display_name;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final void setContent(String content) {
      this.content = content;
   }

   public final void setDisplay_name(String display_name) {
      this.display_name = display_name;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setName(String name) {
      this.name = name;
   }

   /**
    * Holds no state; it only hands out BASIC_REPORT and CUSTOM_REPORT.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final String getBASIC_REPORT() {
         return ReportTypeEntity.BASIC_REPORT;
      }

      public final String getCUSTOM_REPORT() {
         return ReportTypeEntity.CUSTOM_REPORT;
      }
   }
}
