/*
 * Holds a set of inspection request orders with the actions that go with them and a total count.
 * Both lists begin empty rather than null, though the setters can replace them with null;
 * total_count is set on its own and is not derived from the size of orders.
 */
package in.droom.eco.model;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectionRequestEntity implements Serializable {
    private ArrayList<InspectionRequestActionEntity> actions = new ArrayList<>();
    private ArrayList<InspectionRequestOrderEntity> orders = new ArrayList<>();
    private int total_count;

    public ArrayList<InspectionRequestActionEntity> getActions() {
        return actions;
    }

    public ArrayList<InspectionRequestOrderEntity> getOrders() {
        return orders;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setActions(ArrayList<InspectionRequestActionEntity> actions) {
        this.actions = actions;
    }

    public void setOrders(ArrayList<InspectionRequestOrderEntity> orders) {
        this.orders = orders;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
