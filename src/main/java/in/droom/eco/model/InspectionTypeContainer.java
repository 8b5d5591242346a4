/*
 * Holds one report type together with the request data loaded for it and two booleans, an expanded
 * state and a pending-animation mark, and lets the container travel through a Parcel. The Creator
 * rebuilds an instance from the report type alone, so after a round trip data is null and both
 * flags are false, and callers must reload or reset them.
 */
package in.droom.eco.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InspectionTypeContainer implements Parcelable {

    public static final int $stable = 8;
    /**
     * Set by the constructor and replaceable through setReportType; it is the one field that
     * survives parceling.
     */
    private ServiceListEntity reportType;

    private boolean isContentExpanded;

    /**
     * Starts null and is filled only through setData.
     */
    private InspectionRequestsMainEntity data;

    private boolean isPendingAnim;

    public InspectionTypeContainer(ServiceListEntity reportType) {
        this.reportType = reportType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only the report type is parceled; the other fields are not kept.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.reportType);
    }

    public static final Parcelable.Creator<InspectionTypeContainer> CREATOR = new InspectionTypeContainer.Creator();

    public static final class Creator implements Parcelable.Creator<InspectionTypeContainer> {
        @Override
        public final InspectionTypeContainer createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The cast must match the Serializable written in writeToParcel; the new container
            // gets null data and false flags.
            return new InspectionTypeContainer((ServiceListEntity) parcel.readSerializable());
        }

        @Override
        public final InspectionTypeContainer[] newArray(int size) {
            return new InspectionTypeContainer[size];
        }
    }

    public final ServiceListEntity getReportType() {
        return reportType;
    }

    public final InspectionRequestsMainEntity getData() {
        return data;
    }

    public final void setData(InspectionRequestsMainEntity inspectionRequestsMainEntity) {
        this.data = inspectionRequestsMainEntity;
    }

    public final void setReportType(ServiceListEntity serviceListEntity) {
        this.reportType = serviceListEntity;
    }

    public final boolean isContentExpanded() {
        return isContentExpanded;
    }

    public final void setContentExpanded(boolean isContentExpanded) {
        this.isContentExpanded = isContentExpanded;
    }

    public final boolean isPendingAnim() {
        return isPendingAnim;
    }

    public final void setPendingAnim(boolean isPendingAnim) {
        this.isPendingAnim = isPendingAnim;
    }

}
