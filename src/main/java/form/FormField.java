/*
 * A Serializable holder with public, mutable fields and no logic, so form code reads and writes
 * the answer directly and the whole field can go into an intent or bundle.
 */
package form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import form.model.FormItem;

/**
 * One field of the buyer-requirement (lead) form: its key, type ("input", "icons", "dropdown",
 * "multiple_radio", "otp", "heading", ...) and kind ("phone", "email", "location", ...), the texts
 * shown with it, its options and range, and the answer given so far (value, and per sub-key for a
 * field with several answers).
 */
public class FormField implements Serializable {
    public String key;
    public String type;
    public String kind;
    public String heading;
    public String subHeading;
    public String label;
    public String value;
    /** The upper end of a range answer (the lower end is value). */
    public Integer intValue;
    public String selectedValue;
    /**
     * minValue and maxValue are 0 when never set.
     */
    public int minValue;
    public int maxValue;
    /**
     * options and subValues start as null, not empty, so readers must check them before use.
     */
    public ArrayList<FormItem> options;
    public HashMap<String, String> subValues;
}
