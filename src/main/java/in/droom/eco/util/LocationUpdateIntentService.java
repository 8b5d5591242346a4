/*
 * Handles three location actions. "get_last_location" reads the last known position through
 * completion and failure listeners. "request_current_location" asks for one fresh fix delivered to
 * LocationUpdateCallback. "current_location_updated" unpacks a LocationResult extra and publishes
 * its first location. publishLocation uploads the point when logged in and broadcasts it with a
 * "location" extra. reportLocationError logs the failure and broadcasts the same action without
 * one, so receivers can tell the two apart. Every action branch that gets past its checks stores a
 * new client in fusedLocationClient.
 */
package in.droom.eco.util;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;

import app.dispatch.CallbackDispatcher;

import app.eco.network.EcoRepository;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import in.droom.eco.model.CommonResponse;
import in.droom.eco.tasks.TripLocationWorker;

import javax.inject.Inject;

import app.order.OrderRepository;

import app.syrabex.model.DetailRecord;

import app.upload.AppUtils;
import app.upload.HiltIntentService;
import app.upload.LastLocationListener;
import app.upload.LocationUpdateCallback;

public class LocationUpdateIntentService extends HiltIntentService {
    public static final int DEFAULT_ID = 0;
    public FusedLocationProviderClient fusedLocationClient;

    @Inject
    public EcoRepository apiService;

    @Inject
    public OrderRepository repository;

    /**
     * Starts the service for the last-known-location action; callers need only a Context.
     */
    public static void startService(final Context context) {
        final Intent intent = new Intent(context, LocationUpdateIntentService.class);
        intent.setAction("get_last_location");
        context.startService(intent);
    }

    public final void reportLocationError(final String str2) {
        // The error is tagged with whatever order id is stored in preferences at the moment.
        final String str = (String) AppUtils.getPreference("CURRENT_ECO_ORDER_ID", AppUtils.TYPE_STRING);
        AppUtils.logError("location_failure", null, new LocationErrorParams(str, str2), str, 0);
        // The same action is broadcast on failure, so listeners waiting for an update are told
        // either way.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("broadcast_location_updated"));
    }

    public final void publishLocation(final Location location) {
        final String currentTimestamp;
        // When logged out there is no upload, but the broadcast at the end is still sent.
        if (AppUtils.isLoggedIn()) {
            String orderId = "";
            // The order id is attached only while the trip status is "1". For example, status "0"
            // sends an empty order id.
            if (((String) AppUtils.getPreference("CURRENT_TRIP_STATUS", AppUtils.TYPE_STRING)).equalsIgnoreCase("1")) {
                orderId = (String) AppUtils.getPreference("CURRENT_ECO_ORDER_ID", AppUtils.TYPE_STRING);
            }
            // The timestamp is held in a final local so the anonymous callback can read it.
            currentTimestamp = AppUtils.getCurrentTimestamp();
            // Coordinates go out as decimal strings built with String.valueOf.
            this.apiService.updateLocation(AppUtils.getTechId(), orderId, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), currentTimestamp, new Callback<CommonResponse>() {
                @Override
                public final void onFailure(Call<CommonResponse> call, Throwable th) {
                    // Retrofit calls this only when no HTTP response arrives. Server error replies
                    // reach onResponse, which ignores them.
                    th.printStackTrace();
                    // Keep the point locally so it can be uploaded later
                    DetailRecord detailRecord = new DetailRecord();
                    detailRecord.title = AppUtils.getTechId();
                    detailRecord.description = (String) AppUtils.getPreference("CURRENT_ECO_ORDER_ID", AppUtils.TYPE_STRING);
                    detailRecord.category = currentTimestamp;
                    detailRecord.code = "" + location.getLatitude();
                    detailRecord.label = "" + location.getLongitude();
                    detailRecord.category = AppUtils.getCurrentTimestamp();
                    // The insert runs on its own thread so the callback returns without waiting on
                    // the database.
                    new Thread(new Runnable() {
                        @Override
                        public final void run() {
                            repository.database.tripLocationDao().insert(detailRecord);
                        }
                    }).start();
                    TripLocationWorker.scheduleSync();
                }

                @Override
                public final void onResponse(Call<CommonResponse> call, Response<CommonResponse> apiResponse) {
                }
            });
        }
        // Sent right after the upload is queued, before its result is known.
        Intent intent = new Intent("broadcast_location_updated");
        intent.putExtra("location", location);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        System.out.println("SERVICE KILLED =================");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        // A null intent gives a null action, so no branch matches and nothing happens.
        String action = intent != null ? intent.getAction() : null;
        if ("get_last_location".equals(action)) {
            // Without the fine location permission no request is made and only an error is
            // reported.
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                reportLocationError("LOCATION NO PERMISSION");
            } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
                final FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);
                this.fusedLocationClient = locationClient;
                // Last known location read
                Task<Location> task = locationClient.getLastLocation();
                // Both listeners receive this service, which is how a result or failure reaches
                // publishLocation or reportLocationError.
                task.addOnCompleteListener(new LastLocationListener(this));
                task.addOnFailureListener(new CallbackDispatcher(19, this));
            }
        } else if ("request_current_location".equals(action)) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                reportLocationError("LOCATION NO PERMISSION");
            } else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
                // One update only, at high accuracy (priority 100), given up 15 s after the request.
                final LocationRequest locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 0)
                        .setMaxUpdates(1)
                        .setDurationMillis(15000)
                        .build();
                this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                // Results are delivered on the main looper to LocationUpdateCallback, not on the
                // thread running this method.
                this.fusedLocationClient.requestLocationUpdates(locationRequest, new LocationUpdateCallback(this), Looper.getMainLooper());
            }
        } else if ("current_location_updated".equalsIgnoreCase(action)) {
            this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
            // The extra key is the one Play services uses for a LocationResult.
            if (intent != null && intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
                LocationResult locationResult = null;
                if (intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
                    locationResult = (LocationResult) intent.getParcelableExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT");
                }
                // A null result or an empty list is reported as "LOCATION RESULT EMPTY". Otherwise
                // only the first location is published; for example, from three locations only
                // index 0 is used.
                if (null == locationResult || locationResult.getLocations().size() <= 0) {
                    reportLocationError("LOCATION RESULT EMPTY");
                    return;
                } else {
                    publishLocation(locationResult.getLocations().get(0));
                    return;
                }
            }
            // Reached when the intent carries no result extra.
            reportLocationError("LOCATION NO RESULT");
        }
    }
}
