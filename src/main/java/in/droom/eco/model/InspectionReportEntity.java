/*
 * Splits inspection request orders into a history list and a pending list; both stay null until
 * their setters run, and the getters return the stored references.
 */
package in.droom.eco.model;

import java.util.ArrayList;

public class InspectionReportEntity {
    private ArrayList<InspectionRequestOrderEntity> history;
    private ArrayList<InspectionRequestOrderEntity> pending;

    public ArrayList<InspectionRequestOrderEntity> getHistory() {
        return history;
    }

    public ArrayList<InspectionRequestOrderEntity> getPending() {
        return pending;
    }

    public void setHistory(ArrayList<InspectionRequestOrderEntity> history) {
        this.history = history;
    }

    public void setPending(ArrayList<InspectionRequestOrderEntity> pending) {
        this.pending = pending;
    }
}
