/*
 * Static passthroughs that let Kotlin code reach two members of InspectionRequestOrderEntity's
 * Companion: the basic report-type number and the lookup from text to number. The class only
 * forwards these calls and cannot be instantiated.
 */
package app.inspection2;

import in.droom.eco.model.InspectionRequestOrderEntity;

/**
 * The report-type numbers kept by InspectionRequestOrderEntity's companion, for Kotlin callers (which
 * cannot name the Java companion field, as its class has the same name).
 */
public final class ReportTypes {
    private ReportTypes() {
    }

    /** The number of the basic report type. */
    public static int basic() {
        return InspectionRequestOrderEntity.Companion.getREPORT_TYPE_BASIC();
    }

    /** The number of a report type given as the server's text. */
    public static int of(String reportType) {
        return InspectionRequestOrderEntity.Companion.getReportTypeInt(reportType);
    }
}
