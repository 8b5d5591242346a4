/*
 * Fixes six fields at construction. writeToParcel emits them between one header start and one
 * header finish, each tagged with its own id from 1 to 6, in that order.
 */
package location.parcel;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A request to start or stop location updates, as a safe parcel: an int code, the request, the
 * pending intent and three binders, under the field ids LocationUpdatesRequestCreator reads back.
 */
public final class LocationUpdatesRequest extends AbstractSafeParcelable {
    /**
     * The Parcelable entry point that rebuilds instances from a parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<LocationUpdatesRequest> CREATOR = new LocationUpdatesRequestCreator();

    public final int intField1;
    public final LocationRequestInternal request;
    public final IBinder binderField3;
    public final PendingIntent pendingIntent;
    public final IBinder binderField5;
    public final IBinder binderField6;

    public LocationUpdatesRequest(int intField1, LocationRequestInternal request, IBinder binderField3,
            PendingIntent pendingIntent, IBinder binderField5, IBinder binderField6) {
        this.intField1 = intField1;
        this.request = request;
        this.binderField3 = binderField3;
        this.pendingIntent = pendingIntent;
        this.binderField5 = binderField5;
        this.binderField6 = binderField6;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field write must come between this header start and finishObjectHeader, which
        // fills in the length.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        // A primitive, so it is written even when zero.
        SafeParcelWriter.writeInt(parcel, 1, this.intField1);
        // writeParcelable runs the request's own writeToParcel, so its fields land as a nested
        // safe-parcel object under id 2.
        SafeParcelWriter.writeParcelable(parcel, 2, this.request, flags, false);
        // Binders are written as object references, not copied data; with writeNull false, a null
        // binder is left out.
        SafeParcelWriter.writeIBinder(parcel, 3, this.binderField3, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.pendingIntent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.binderField5, false);
        SafeParcelWriter.writeIBinder(parcel, 6, this.binderField6, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
