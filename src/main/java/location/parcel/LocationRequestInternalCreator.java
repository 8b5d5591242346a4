/*
 * Rebuilds LocationRequestInternal from a parcel in the safeparcel layout. createFromParcel
 * validates the object header to learn where the object ends, then reads field headers in a loop
 * until that position and sends each field id to the matching typed reader. Ids 2, 3 and 4 and any
 * unknown id are skipped. Fields absent from the parcel keep the defaults set before the loop.
 * After ensureAtEnd checks the final position, all eleven values go to the constructor.
 */
package location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;

import java.util.List;

public final class LocationRequestInternalCreator implements Parcelable.Creator<LocationRequestInternal> {
    @Override
    public final LocationRequestInternal createFromParcel(Parcel parcel) {
        int end = safeparcel.ParcelReader.validateHeader(parcel);
        String stringField6 = null;
        // If field 5 is absent, the client list is the shared EMPTY_CLIENTS rather than null.
        List<ClientIdentity> list = LocationRequestInternal.EMPTY_CLIENTS;
        LocationRequest locationRequest = null;
        String stringField10 = null;
        String stringField13 = null;
        boolean boolField7 = false;
        boolean boolField8 = false;
        boolean boolField9 = false;
        boolean boolField11 = false;
        // If field 14 is absent, this defaults to Long.MAX_VALUE, while the booleans default to
        // false and the strings and request to null.
        long longField14 = Long.MAX_VALUE;
        boolean boolField12 = false;
        // Each field header carries its id in the low 16 bits; unknown ids are skipped.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // For example, a header int of 0x00040007 casts to char 7, so the field is read as
            // boolField7.
            switch ((char) readInt) {
                case 1:
                    locationRequest = safeparcel.ParcelReader.readParcelable(parcel, readInt, LocationRequest.CREATOR);
                    break;
                case 2:
                case 3:
                case 4:
                default:
                    // skipField must move past the field's body; otherwise the next readInt would
                    // treat body data as a header.
                    safeparcel.ParcelReader.skipField(parcel, readInt);
                    break;
                case 5:
                    list = safeparcel.ParcelReader.readTypedList(parcel, readInt, ClientIdentity.CREATOR);
                    break;
                case 6:
                    stringField6 = safeparcel.ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    boolField7 = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 8:
                    boolField8 = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 9:
                    boolField9 = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 10:
                    stringField10 = safeparcel.ParcelReader.readString(parcel, readInt);
                    break;
                case 11:
                    boolField11 = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 12:
                    boolField12 = safeparcel.ParcelReader.readBoolean(parcel, readInt);
                    break;
                case 13:
                    stringField13 = safeparcel.ParcelReader.readString(parcel, readInt);
                    break;
                case 14:
                    longField14 = safeparcel.ParcelReader.readLong(parcel, readInt);
                    break;
            }
        }
        // Confirms the loop finished exactly at end before the object is built.
        safeparcel.ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field-id order 1, 5, 6 to 14; several share a type, so reordering them
        // would swap values without a compile error.
        return new LocationRequestInternal(locationRequest, list, stringField6, boolField7, boolField8, boolField9, stringField10, boolField11, boolField12, stringField13, longField14);
    }

    @Override
    public final LocationRequestInternal[] newArray(int size) {
        return new LocationRequestInternal[size];
    }
}
