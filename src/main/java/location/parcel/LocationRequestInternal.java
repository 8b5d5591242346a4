/*
 * Fixes a LocationRequest, a list of client identities, three strings, five booleans and a long at
 * construction. writeToParcel serializes them as one safe-parcel object in rising id order.
 * CREATOR is the Parcelable entry point that turns such a parcel back into an instance.
 */
package location.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.location.LocationRequest;

import java.util.Collections;
import java.util.List;

/**
 * A location request with its client list and flags, as a safe parcel. The field ids written here
 * are the ones LocationRequestInternalCreator reads back (ids 2 to 4 are no longer written).
 */
public final class LocationRequestInternal extends AbstractSafeParcelable {
    /**
     * An immutable empty list that any instance without client identities can share.
     */
    public static final List<ClientIdentity> EMPTY_CLIENTS = Collections.emptyList();
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = new LocationRequestInternalCreator();

    public final LocationRequest request;
    public final List<ClientIdentity> clients;
    public final String stringField6;
    public final boolean boolField7;
    public final boolean boolField8;
    public final boolean boolField9;
    public final String stringField10;
    public final boolean boolField11;
    public final boolean boolField12;
    public final String stringField13;
    public final long longField14;

    public LocationRequestInternal(LocationRequest request, List<ClientIdentity> clients, String stringField6,
            boolean boolField7, boolean boolField8, boolean boolField9, String stringField10, boolean boolField11,
            boolean boolField12, String stringField13, long longField14) {
        this.request = request;
        this.clients = clients;
        this.stringField6 = stringField6;
        this.boolField7 = boolField7;
        this.boolField8 = boolField8;
        this.boolField9 = boolField9;
        this.stringField10 = stringField10;
        this.boolField11 = boolField11;
        this.boolField12 = boolField12;
        this.stringField13 = stringField13;
        this.longField14 = longField14;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns where it starts. finishObjectHeader
        // later writes the object's length from that position, so every field write must sit
        // between the two calls.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null request is left out of the parcel rather than written as an
        // explicit null field; the same holds for the list and the strings below.
        SafeParcelWriter.writeParcelable(parcel, 1, this.request, flags, false);
        // Each value is tagged with its id, so a reader matches fields by id rather than by
        // position, and the gap after id 1 is harmless.
        SafeParcelWriter.writeTypedList(parcel, 5, this.clients, false);
        SafeParcelWriter.writeString(parcel, 6, this.stringField6, false);
        // Booleans and the long are primitives, so they are always written, false and zero
        // included.
        SafeParcelWriter.writeBoolean(parcel, 7, this.boolField7);
        SafeParcelWriter.writeBoolean(parcel, 8, this.boolField8);
        SafeParcelWriter.writeBoolean(parcel, 9, this.boolField9);
        SafeParcelWriter.writeString(parcel, 10, this.stringField10, false);
        SafeParcelWriter.writeBoolean(parcel, 11, this.boolField11);
        SafeParcelWriter.writeBoolean(parcel, 12, this.boolField12);
        SafeParcelWriter.writeString(parcel, 13, this.stringField13, false);
        SafeParcelWriter.writeLong(parcel, 14, this.longField14);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
