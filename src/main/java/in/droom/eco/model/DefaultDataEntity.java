/*
 * Holds reference data delivered together: language, education, service, category and city lists;
 * the image_domain, obv_token and aiml_domain strings; free-form inspection metadata; and report
 * types grouped by key. It only stores what it is given. Setters keep the passed references, so
 * later changes to a caller's list or map show here too.
 */
package in.droom.eco.model;

import com.google.gson.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DefaultDataEntity implements Serializable
{
    private ArrayList<LanguageEntity> languages_list;
    private ArrayList<EducationListEntity> technician_education_list;
    private ArrayList<ServiceListEntity> services_list;
    private ArrayList<ServiceCategoryListEntity> category_list;
    private ArrayList<CityListEntity> technician_city_list;
    /**
     * No defaults are assigned, so any string or list the source lacks stays null.
     */
    private String image_domain, obv_token, aiml_domain;
    /**
     * Kept as a raw Gson JsonObject rather than a typed class, so callers read its keys at runtime
     * and nothing here checks their shape.
     */
    private JsonObject inspection_metadata;
    /**
     * A LinkedHashMap keeps keys in insertion order, so a deserialiser that fills it from JSON
     * preserves the order in which the keys arrived; each key maps to a list of ReportTypeEntity.
     */
    private LinkedHashMap<String, List<ReportTypeEntity>> report_types;


    public String getAiml_domain() {
        return aiml_domain;
    }

    public ArrayList<ServiceCategoryListEntity> getCategory_list() {
        return category_list;
    }

    public String getImage_domain() {
        return image_domain;
    }

    public JsonObject getInspection_metadata() {
        return inspection_metadata;
    }

    public ArrayList<LanguageEntity> getLanguages_list() {
        return languages_list;
    }

    public String getObv_token() {
        return obv_token;
    }

    public LinkedHashMap<String, List<ReportTypeEntity>> getReport_types() {
        return report_types;
    }

    public ArrayList<ServiceListEntity> getServices_list() {
        return services_list;
    }

    public ArrayList<CityListEntity> getTechnician_city_list() {
        return technician_city_list;
    }

    public ArrayList<EducationListEntity> getTechnician_education_list() {
        return technician_education_list;
    }

    public void setAiml_domain(String aiml_domain) {
        this.aiml_domain = aiml_domain;
    }

    public void setCategory_list(ArrayList<ServiceCategoryListEntity> category_list) {
        this.category_list = category_list;
    }

    public void setImage_domain(String image_domain) {
        this.image_domain = image_domain;
    }

    public void setInspection_metadata(JsonObject inspection_metadata) {
        this.inspection_metadata = inspection_metadata;
    }

    public void setLanguages_list(ArrayList<LanguageEntity> languages_list) {
        this.languages_list = languages_list;
    }

    public void setObv_token(String obv_token) {
        this.obv_token = obv_token;
    }

    public void setReport_types(LinkedHashMap<String, List<ReportTypeEntity>> report_types) {
        this.report_types = report_types;
    }

    public void setServices_list(ArrayList<ServiceListEntity> services_list) {
        this.services_list = services_list;
    }

    public void setTechnician_city_list(ArrayList<CityListEntity> technician_city_list) {
        this.technician_city_list = technician_city_list;
    }

    public void setTechnician_education_list(ArrayList<EducationListEntity> technician_education_list) {
        this.technician_education_list = technician_education_list;
    }
}
