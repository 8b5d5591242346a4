/*
 * Pairs a day label with its list of time strings, and can find the entry for a given day in a
 * list.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class CustomTimeSlotModel {
    private String day;
    private ArrayList<String> time;

    public CustomTimeSlotModel(String day, ArrayList<String> time) {
        this.day = day;
        this.time = time;
    }

    /**
     * Returns the first entry whose day equals the argument ignoring case, or null when day is
     * null or nothing matches; for example, "mon" matches "Mon". A null sourceList throws unless
     * day is null.
     */
    public static CustomTimeSlotModel getFirstByDay(String day, ArrayList<CustomTimeSlotModel> sourceList){
        if(day!=null){
            for(CustomTimeSlotModel model : sourceList){
                if(day.equalsIgnoreCase(model.getDay())){
                    return model;
                }
            }
        }

        return null;
    }

    public String getDay() {
        return day;
    }

    public ArrayList<String> getTime() {
        return time;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setTime(ArrayList<String> time) {
        this.time = time;
    }
}
