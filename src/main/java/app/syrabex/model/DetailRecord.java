/*
 * Plain serializable holder of a coded detail entry's text fields and its integer priority.
 */
package app.syrabex.model;

import java.io.Serializable;

public final class DetailRecord implements Serializable {
    public String code;
    public String description;
    public String category;
    public String title;
    public String label;
    public int priority;
}
