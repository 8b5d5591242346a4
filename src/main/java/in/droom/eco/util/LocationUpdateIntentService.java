package in.droom.eco.util;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.os.SystemClock;

import b5.LocalBroadcastManager;

import ca.FusedLocationProviderClient;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import app.dispatch.CallbackDispatcher;

import g9.e;
import g9.f_2;

import app.eco.network.EcoRepository;

import gj.b_2;
import gj.d_2;
import gj.e0_2;

import i9.TaskApiCall;

import in.droom.eco.model.CommonResponse;
import in.droom.eco.tasks.TripLocationWorker;

import ja.u_2;

import javax.inject.Inject;

import app.order.OrderRepository;

import app.syrabex.model.DetailRecord;

import app.upload.AppUtils;
import app.upload.HiltIntentService;
import app.upload.LastLocationListener;
import app.upload.LocationUpdateCallback;

import v.RemoteCallDispatcher;

/**
 * Performs one location action per intent: last known location, a single fresh fix, or a delivered
 * fix result.
 */
public class LocationUpdateIntentService extends HiltIntentService {
    public static final int DEFAULT_ID = 0;
    public FusedLocationProviderClient fusedLocationClient;

    @Inject
    public EcoRepository apiService;

    @Inject
    public OrderRepository repository;

    public static void startService(final Context context) {
        final Intent intent = new Intent(context, LocationUpdateIntentService.class);
        intent.setAction("get_last_location");
        context.startService(intent);
    }

    /**
     * The broadcast carries no location, so listeners can tell a failure from a fix.
     */
    public final void reportLocationError(final String str2) {
        final String str = (String) AppUtils.getPreference("CURRENT_ECO_ORDER_ID", AppUtils.TYPE_STRING);
        AppUtils.logError("location_failure", null, new LocationErrorParams(str, str2), str, 0);
        LocalBroadcastManager.a(this).c(new Intent("broadcast_location_updated"));
    }

    public final void publishLocation(final Location location) {
        final String currentTimestamp;
        if (AppUtils.isLoggedIn()) {
            String orderId = "";
            // The order id is attached only while a trip is active (status "1"); otherwise it is
            // sent empty.
            if (((String) AppUtils.getPreference("CURRENT_TRIP_STATUS", AppUtils.TYPE_STRING)).equalsIgnoreCase("1")) {
                orderId = (String) AppUtils.getPreference("CURRENT_ECO_ORDER_ID", AppUtils.TYPE_STRING);
            }
            currentTimestamp = AppUtils.getCurrentTimestamp();
            // The UI broadcast below goes out at once and does not wait for this upload.
            this.apiService.updateLocation(AppUtils.getTechId(), orderId, String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()), currentTimestamp, new d_2<CommonResponse>() {
                @Override
                public final void a(b_2<CommonResponse> call, Throwable th) {
                    th.printStackTrace();
                    // Keep the point locally so it can be uploaded later
                    DetailRecord detailRecord = new DetailRecord();
                    detailRecord.title = AppUtils.getTechId();
                    detailRecord.description = (String) AppUtils.getPreference("CURRENT_ECO_ORDER_ID", AppUtils.TYPE_STRING);
                    // This is overwritten two lines below with a fresh timestamp, so the stored
                    // time is the failure time, not the send time.
                    detailRecord.category = currentTimestamp;
                    detailRecord.code = "" + location.getLatitude();
                    detailRecord.label = "" + location.getLongitude();
                    detailRecord.category = AppUtils.getCurrentTimestamp();
                    // A separate thread keeps the database insert off the callback thread.
                    new Thread(new Runnable() {
                        @Override
                        public final void run() {
                            repository.database.detailRecordDao().insert(detailRecord);
                        }
                    }).start();
                    // Queues a later upload of the stored points.
                    TripLocationWorker.scheduleSync();
                }

                @Override
                public final void b(b_2<CommonResponse> call, e0_2<CommonResponse> apiResponse) {
                }
            });
        }
        // Sent even when logged out, so the UI always gets the fix.
        Intent intent = new Intent("broadcast_location_updated");
        intent.putExtra("location", location);
        LocalBroadcastManager.a(this).c(intent);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        System.out.println("SERVICE KILLED =================");
    }

    @Override
    public final void onHandleIntent(final Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if ("get_last_location".equals(action)) {
            // A nonzero result means the permission is not granted, so the error is reported
            // instead of querying.
            if (v3.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                reportLocationError("LOCATION NO PERMISSION");
            } else if (e.d.b(this, f_2.a) == 0) {
                final FusedLocationProviderClient locationClient = new FusedLocationProviderClient(this);
                this.fusedLocationClient = locationClient;
                // Last known location read (method key 2414)
                TaskApiCall.Builder callBuilder = new TaskApiCall.Builder<>();
                callBuilder.a = new RemoteCallDispatcher(5, locationClient);
                callBuilder.d = 2414;
                u_2 task = locationClient.b(0, callBuilder.a());
                task.b(new LastLocationListener(this));
                task.d(new CallbackDispatcher(19, this));
            }
        } else if ("request_current_location".equals(action)) {
            if (v3.a_2.a(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                reportLocationError("LOCATION NO PERMISSION");
            } else if (e.d.b(this, f_2.a) == 0) {
                final LocationRequest locationRequest = new LocationRequest();
                // One update only, at priority 100.
                locationRequest.B = 1;
                locationRequest.w = 100;
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                long j = Long.MAX_VALUE;
                // Expiry is 15 s after now, clamped to Long.MAX_VALUE to avoid overflow and to 0
                // if negative; e.g. now 1000 gives 16000.
                if (15000 <= Long.MAX_VALUE - elapsedRealtime) {
                    j = elapsedRealtime + 15000;
                }
                if (j < 0) {
                    j = 0;
                }
                locationRequest.A = j;
                this.fusedLocationClient = new FusedLocationProviderClient(this);
                // Results are delivered on the main looper.
                this.fusedLocationClient.e(locationRequest, new LocationUpdateCallback(this), Looper.getMainLooper());
            }
        } else if ("current_location_updated".equalsIgnoreCase(action)) {
            this.fusedLocationClient = new FusedLocationProviderClient(this);
            if (intent != null && intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
                LocationResult locationResult = null;
                if (intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
                    locationResult = (LocationResult) intent.getParcelableExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT");
                }
                // A null or empty result is reported as an error; otherwise only the first
                // location is published.
                if (null == locationResult || locationResult.w.size() <= 0) {
                    reportLocationError("LOCATION RESULT EMPTY");
                    return;
                } else {
                    publishLocation(locationResult.w.get(0));
                    return;
                }
            }
            reportLocationError("LOCATION NO RESULT");
        }
    }
}
