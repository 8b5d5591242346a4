/*
 * Represents one service subcategory whose id is fixed at construction and whose other fields can
 * only be read.
 */
package in.droom.eco.model;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceSubcategoryEntity {
   public static final int $stable = 0;
   private String category_id;
   private String codename;
   private final String id;
   private String name;
   private String parent_id;
   private String status;

   /**
    * A null id is rejected before assignment, so getId never returns null. The other five fields
    * have no setters and are null after construction.
    */
   public ServiceSubcategoryEntity(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      this.id = id;
   }

   public final String getCategory_id() {
      return this.category_id;
   }

   public final String getCodename() {
      return this.codename;
   }

   public final String getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final String getParent_id() {
      return this.parent_id;
   }

   public final String getStatus() {
      return this.status;
   }
}
