/*
 * Immutable parcelable holding a DeviceOrientationRequest, a list of ClientInfo and a tag.
 * writeToParcel writes them as fields 1, 2 and 3 between safeparcel.ParcelWriter's beginHeader and
 * finishHeader calls, and CREATOR, a DeviceOrientationRequestInternalCreator, rebuilds instances
 * from a parcel. equals compares all three fields through common.ObjectUtils.equal, while hashCode
 * uses only the request. Objects that are equal therefore still hash alike.
 */
package location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import orientation.DeviceOrientationRequest;

import java.util.Collections;
import java.util.List;

public final class DeviceOrientationRequestInternal extends safeparcel.BaseParcelable {

    public static final List<common.ClientInfo> EMPTY_CLIENTS = Collections.emptyList();
    public static final DeviceOrientationRequest DEFAULT_REQUEST = new DeviceOrientationRequest();
    public static final Parcelable.Creator<DeviceOrientationRequestInternal> CREATOR = new DeviceOrientationRequestInternalCreator();

    public final DeviceOrientationRequest request;
    public final List<common.ClientInfo> clients;
    public final String tag;

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof DeviceOrientationRequestInternal)) {
            return false;
        }
        DeviceOrientationRequestInternal deviceOrientationRequestInternal = (DeviceOrientationRequestInternal) o;
        return common.ObjectUtils.equal(this.request, deviceOrientationRequestInternal.request) && common.ObjectUtils.equal(this.clients, deviceOrientationRequestInternal.clients) && common.ObjectUtils.equal(this.tag, deviceOrientationRequestInternal.tag);
    }

    @Override
    public final int hashCode() {
        // Hashing only the request keeps hashCode consistent with equals, but it throws
        // NullPointerException if request is null.
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.request);
        String valueOf2 = String.valueOf(this.clients);
        String str = this.tag;
        // String.valueOf turns a null tag into "null", so its length is counted as 4, matching
        // what append writes for it.
        int length = String.valueOf(str).length();
        // The 77 is the combined length of the fixed pieces appended below: 58 for the opening
        // text up to "=", 10 for ", clients=", 7 for ", tag='" and 2 for the closing "'}".
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + valueOf.length() + length + 77);
        sb2.append("DeviceOrientationRequestInternal{deviceOrientationRequest=");
        sb2.append(valueOf);
        sb2.append(", clients=");
        sb2.append(valueOf2);
        sb2.append(", tag='");
        sb2.append(str);
        sb2.append("'}");
        return sb2.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // 20293 is the id written for the object header.
        int headerStart = safeparcel.ParcelWriter.beginHeader(parcel, 20293);
        // Field ids 1 to 3 here must match the ids that CREATOR reads back.
        safeparcel.ParcelWriter.writeParcelable(parcel, 1, this.request, flags);
        safeparcel.ParcelWriter.writeTypedList(parcel, 2, this.clients);
        safeparcel.ParcelWriter.writeString(parcel, 3, this.tag);
        // finishHeader takes the position returned by beginHeader, so all fields must be written
        // between the two calls.
        safeparcel.ParcelWriter.finishHeader(parcel, headerStart);
    }

    /**
     * Arguments are stored as given; the list is not copied, so later changes to it show in this
     * object.
     */
    public DeviceOrientationRequestInternal(DeviceOrientationRequest deviceOrientationRequest, List<common.ClientInfo> list, String str) {
        this.request = deviceOrientationRequest;
        this.clients = list;
        this.tag = str;
    }
}
