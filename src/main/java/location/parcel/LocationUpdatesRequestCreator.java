/*
 * Rebuilds LocationUpdatesRequest from a safeparcel-layout parcel in the same way as
 * LocationRequestInternalCreator. It validates the header, loops over field headers up to the end,
 * reads ids 1 to 6 into their locals and skips any other id, then checks the end position and
 * constructs the object. Field 2 is a nested LocationRequestInternal decoded through that type's
 * CREATOR. Fields 3, 5 and 6 are binders, and field 4 is a PendingIntent.
 */
package location.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationUpdatesRequestCreator implements Parcelable.Creator<LocationUpdatesRequest> {
    @Override
    public final LocationUpdatesRequest createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.validateHeader(parcel);
        IBinder binderField3 = null;
        // If field 1 is absent it defaults to 1, not 0; every other field defaults to null.
        int intField1 = 1;
        PendingIntent pendingIntent = null;
        IBinder binderField5 = null;
        IBinder binderField6 = null;
        LocationRequestInternal locationRequestInternal = null;

        // Each field header carries its id in the low 16 bits; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    intField1 = safeparcel.ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    // The nested object is decoded inside this field by
                    // LocationRequestInternal.CREATOR.
                    locationRequestInternal = safeparcel.ParcelReader.readParcelable(parcel, readInt, LocationRequestInternal.CREATOR);
                    break;
                case 3:
                    binderField3 = safeparcel.ParcelReader.readBinder(parcel, readInt);
                    break;
                case 4:
                    pendingIntent = safeparcel.ParcelReader.readParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                    binderField5 = safeparcel.ParcelReader.readBinder(parcel, readInt);
                    break;
                case 6:
                    binderField6 = safeparcel.ParcelReader.readBinder(parcel, readInt);
                    break;
                default:
                    safeparcel.ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        // Arguments run in field-id order 1 to 6; the three IBinder values share a type, so
        // swapping them would still compile.
        return new LocationUpdatesRequest(intField1, locationRequestInternal, binderField3, pendingIntent, binderField5, binderField6);
    }

    @Override
    public final LocationUpdatesRequest[] newArray(int size) {
        return new LocationUpdatesRequest[size];
    }
}
