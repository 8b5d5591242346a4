/*
 * A Serializable option whose value is public and may be null when made with the no-argument
 * constructor.
 */
package form.model;

import java.io.Serializable;

/**
 * One option of a requirement form field (an icon, chip or colour the user can pick): the value it
 * stands for, which is also its shown text.
 */
public class FormItem implements Serializable {
    public String value;

    public FormItem() {
    }

    public FormItem(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // A null value prints as an empty string, so a list that shows toString never prints
        // "null".
        return value == null ? "" : value;
    }
}
