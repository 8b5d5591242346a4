/*
 * Serializable holder for a report id and its report category id, both plain ints that read as 0
 * until their setters are called.
 */
package in.droom.eco.model;

import java.io.Serializable;

public class MetaReportDetails implements Serializable {

    private int report_id;

    private int report_category_id;

    public int getReport_category_id() {
        return report_category_id;
    }

    public int getReport_id() {
        return report_id;
    }

    public void setReport_category_id(int report_category_id) {
        this.report_category_id = report_category_id;
    }

    public void setReport_id(int report_id) {
        this.report_id = report_id;
    }
}
