/*
 * Holds one named option group read from screen metadata: a list of item strings and a list of
 * integer values. Plain getters and setters store and return the same list references, so callers
 * share them with the entity.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionMetaScreenOptionEntity implements Serializable {
    private ArrayList<Integer> disabling_items;
    private ArrayList<String> items;
    private String name;

    public ArrayList<Integer> getDisabling_items() {
        return disabling_items;
    }

    public ArrayList<String> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setDisabling_items(ArrayList<Integer> disabling_items) {
        this.disabling_items = disabling_items;
    }

    public void setItems(ArrayList<String> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}
