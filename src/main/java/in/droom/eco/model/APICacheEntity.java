/*
 * Keeps lists of order IDs under five keys (complete_inspection, start_trip, end_trip, start_obd,
 * end_obd) and persists them as one JSON string in the "API_CALLS_CACHE" preference. Each add
 * method loads the whole cache through getAPICache, appends the ID if it is not already present,
 * writes the full JSON back, and, when refresh is true, calls
 * InspectionStatusWorker.scheduleSync(). The add methods here cover only three of the five lists.
 */
package in.droom.eco.model;

import com.google.gson.Gson;

import in.droom.eco.tasks.InspectionStatusWorker;

import java.io.Serializable;
import java.util.ArrayList;

import app.upload.AppUtils;

public class APICacheEntity implements Serializable
{
    /**
     * The lists start out empty, so a new instance, or one Gson builds through the no-argument
     * constructor from JSON that lacks a key, has empty lists rather than null ones.
     */
    private ArrayList<String> complete_inspection = new ArrayList<>();
    private ArrayList<String> start_trip = new ArrayList<>();
    private ArrayList<String> end_trip = new ArrayList<>();
    private ArrayList<String> start_obd = new ArrayList<>();
    private ArrayList<String> end_obd = new ArrayList<>();

    /**
     * Example: with end_trip ["A1"], adding "A1" leaves the list unchanged but still rewrites the
     * preference; adding "B2" with refresh true gives ["A1","B2"] and schedules a sync.
     */
    public static void addOrderToEndTripCache(String order_id, boolean refresh){

        APICacheEntity currentCache = APICacheEntity.getAPICache();
        if(!currentCache.getEnd_trip().contains(order_id)){
            currentCache.getEnd_trip().add(order_id);
        }

        Gson parser = new Gson();
        // The whole object is serialised, so every list is written back, not only the one that
        // changed.
        AppUtils.putPreference(AppUtils.TYPE_STRING, parser.toJson(currentCache), "API_CALLS_CACHE");

        if(refresh){
            InspectionStatusWorker.scheduleSync();
        }
    }

    /**
     * Runs the same load, add-if-absent, save and optional sync steps as the end-trip method,
     * applied to complete_inspection.
     */
    public static void addOrderToMarkCompleteCache(String order_id, boolean refresh){

        APICacheEntity currentCache = APICacheEntity.getAPICache();
        if(!currentCache.getComplete_inspection().contains(order_id)){
            currentCache.getComplete_inspection().add(order_id);
        }

        Gson parser = new Gson();
        AppUtils.putPreference(AppUtils.TYPE_STRING, parser.toJson(currentCache), "API_CALLS_CACHE");

        if(refresh){
            InspectionStatusWorker.scheduleSync();
        }

    }

    /**
     * Runs the same steps again, this time for start_trip.
     */
    public static void addOrderToStartTripCache(String order_id, boolean refresh){

        APICacheEntity currentCache = APICacheEntity.getAPICache();
        if(!currentCache.getStart_trip().contains(order_id)){
            currentCache.getStart_trip().add(order_id);
        }

        Gson parser = new Gson();
        AppUtils.putPreference(AppUtils.TYPE_STRING, parser.toJson(currentCache), "API_CALLS_CACHE");

        if(refresh){
            InspectionStatusWorker.scheduleSync();
        }
    }


    /**
     * Never returns null: when nothing is stored, or parsing fails or yields null, the caller gets
     * a fresh empty cache.
     */
    public static APICacheEntity getAPICache(){
        String prefs = (String) AppUtils.getPreference("API_CALLS_CACHE", AppUtils.TYPE_STRING);
        Gson parser = new Gson();
        APICacheEntity currentCache = null;
        try{
            currentCache = parser.fromJson(prefs, APICacheEntity.class);
        }catch(Exception e){
            // A malformed stored string is only logged here; the empty cache returned instead
            // means the next add overwrites the bad value.
            e.printStackTrace();
        }

        if(currentCache ==null){
            currentCache= new APICacheEntity();
        }

        return currentCache;

    }
    /**
     * The getters return the live lists, so changes made through them persist only once the object
     * is saved again.
     */
    public ArrayList<String> getComplete_inspection() {
        return complete_inspection;
    }

    public ArrayList<String> getEnd_obd() {
        return end_obd;
    }

    public ArrayList<String> getEnd_trip() {
        return end_trip;
    }

    public ArrayList<String> getStart_obd() {
        return start_obd;
    }

    public ArrayList<String> getStart_trip() {
        return start_trip;
    }

    public void setComplete_inspection(ArrayList<String> complete_inspection) {
        this.complete_inspection = complete_inspection;
    }

    public void setEnd_obd(ArrayList<String> end_obd) {
        this.end_obd = end_obd;
    }

    public void setEnd_trip(ArrayList<String> end_trip) {
        this.end_trip = end_trip;
    }

    public void setStart_obd(ArrayList<String> start_obd) {
        this.start_obd = start_obd;
    }

    public void setStart_trip(ArrayList<String> start_trip) {
        this.start_trip = start_trip;
    }
}
