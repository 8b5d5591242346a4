/*
 * Groups a service category's id, name and code name with the list of its subcategories.
 */
package in.droom.eco.model;

import java.util.List;

public class ServiceCategoryListEntity {
   private String category_id;
   private String category_name;
   private String code_name;
   private List<ServiceSubcategoryEntity> subcategories;

   public String getCategory_id() {
      return this.category_id;
   }

   public String getCategory_name() {
      return this.category_name;
   }

   public String getCode_name() {
      return this.code_name;
   }

   /**
    * The accessors are named for subcategoryList while the field is named subcategories, so
    * anything that reads fields sees a different name from anything that reads getters. The list
    * is returned as held and may be null, since it has no default value.
    */
   public List<ServiceSubcategoryEntity> getSubcategoryList() {
      return this.subcategories;
   }

   public void setCategory_id(String category_id) {
      this.category_id = category_id;
   }

   public void setCategory_name(String category_name) {
      this.category_name = category_name;
   }

   public void setCode_name(String code_name) {
      this.code_name = code_name;
   }

   public void setSubcategoryList(List<ServiceSubcategoryEntity> subcategories) {
      this.subcategories = subcategories;
   }
}
