/*
 * Adds a key to FormItem; the two-argument constructor stores value through FormItem, so toString
 * shows the value, never the key.
 */
package form.model;

/**
 * A filter option of a requirement form field: its key (what is sent) and its value (what is shown;
 * for a colour option the colour itself, as "#RRGGBB").
 */
public class FilterOption extends FormItem {
    public String key;

    public FilterOption() {
    }

    public FilterOption(String key, String value) {
        super(value);
        this.key = key;
    }
}
