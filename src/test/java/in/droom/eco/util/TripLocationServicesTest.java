/*
 * Robolectric tests of the trip location flow against EcoServer. start saves a profile, current
 * order ECO5002 and trip status "1", and installs a fresh WorkManager for each test. startTrip
 * runs the trigger service and returns the intent it sent to the intent service. deliverFix runs
 * that intent service and feeds a fix to a LocationUpdateCallback built on it. The first test
 * checks that the fix lands on the order and that status "2" stops further requests. The second
 * stops the server, sees the fix stored locally, then sees the queued work send and delete it.
 * waitFor is the shared poll between steps.
 */
package in.droom.eco.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.order.OrderRepository;
import app.syrabex.model.DetailRecord;
import app.upload.AppUtils;
import app.upload.LocationUpdateCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.ProfileEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.EcoServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The trip's location services: while a trip is on (CURRENT_TRIP_STATUS "1"), the trigger
 * service keeps an ongoing notification and asks LocationUpdateIntentService for the current
 * location every 20 s; the fix Play services hand to the intent service's callback goes to the
 * server stand-in (update_gps_location) with the trip's order; a fix that cannot be sent is kept
 * in the local database with TRIP_LOCATION_SYNC queued, and WorkManager runs that TripLocationWorker
 * to the server once it is back. Play services are not on Robolectric, so the test
 * hands the fix to the callback the service registers.
 */
@RunWith(RobolectricTestRunner.class)
public class TripLocationServicesTest {

    private EcoServer server;
    /**
     * Set when a test stops the server itself, so stop does not stop it again. JUnit makes a new
     * instance per test, so the flag starts false each time.
     */
    private boolean serverStopped;

    @Before
    public void start() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
        AppUtils.setCurrentOrderId("ECO5002");
        AppUtils.setPreference(AppUtils.TYPE_STRING, "1", "CURRENT_TRIP_STATUS");
        // androidx.startup starts WorkManager in the app (manifest provider); Robolectric runs no
        // providers, so each test's application gets its own. Robolectric's ApplicationInfo has no
        // process name, and WorkManager runs work only in the app's own process.
        Configuration config = new Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build();
        // setDelegate makes WorkManager.getInstance return this instance, so the app's enqueue and
        // the test's query see the same queue.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(ApplicationProvider.getApplicationContext(),
                config, new WorkManagerTaskExecutor(config.getTaskExecutor())));
    }

    @After
    public void stop() {
        if (!serverStopped) server.stop();
        // Cleared so later test classes do not inherit this server's URL.
        System.clearProperty("eco.baseUrl");
    }

    private static void waitFor(BooleanSupplier condition) {
        // At most 400 rounds of a main-looper idle plus a 25 ms sleep, about 10 s, checking the
        // condition before each round. Background threads progress during the sleeps. The final
        // assert evaluates the condition once more, so one met during the last sleep still passes.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling. Every later sleep then throws at
                // once, so the remaining rounds run without waiting.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** The intent service run on the request the trigger service sent; the fix handed to its callback. */
    private static void deliverFix(Intent request, double lat, double lng) {
        // create() runs only onCreate. onHandleIntent is then called directly on the test thread
        // with the trigger's request.
        LocationUpdateIntentService service = Robolectric.buildIntentService(LocationUpdateIntentService.class, request).create().get();
        service.onHandleIntent(request);
        if (service.fusedLocationClient == null) {
            // Play services missing: the client the service would have asked.
            service.fusedLocationClient = LocationServices.getFusedLocationProviderClient(service);
        }
        Location fix = new Location("fused");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix goes straight into a LocationUpdateCallback on this service, because nothing
        // delivers fixes under Robolectric. LocationResult.create wraps the one-element list.
        new LocationUpdateCallback(service).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
    }

    private Intent startTrip() {
        Application app = ApplicationProvider.getApplicationContext();
        // The order id is passed as an extra; the assert below expects it in the notification's
        // big text.
        Intent start = new Intent(app, LocationUpdateTriggerService.class).putExtra("order_id", "ECO5002");
        // startCommand(0, 1) passes flags 0 and start id 1 after onCreate. Idling the main looper
        // then runs whatever the service posted, which the checks below depend on.
        LocationUpdateTriggerService trigger = Robolectric.buildService(LocationUpdateTriggerService.class, start).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        Notification ongoing = shadowOf(trigger).getLastForegroundNotification();
        assertTrue(String.valueOf(ongoing.extras), String.valueOf(ongoing.extras.get(Notification.EXTRA_BIG_TEXT)).contains("ECO5002"));
        // getNextStartedService removes and returns the first service intent the app started. It
        // must target LocationUpdateIntentService with action request_current_location, and it is
        // returned for deliverFix.
        Intent request = shadowOf(app).getNextStartedService();
        assertEquals(LocationUpdateIntentService.class.getName(), request.getComponent().getClassName());
        assertEquals("request_current_location", request.getAction());
        return request;
    }

    @Test
    public void tripServiceAsksForTheLocationAndItReachesTheServer() {
        Intent request = startTrip();
        // The server stores this fix on the order as text beginning "28.5245,77.2066@". Whatever
        // follows the @ is not checked.
        deliverFix(request, 28.5245, 77.2066);
        waitFor(() -> server.state().orderCopy("ECO5002").has("last_location"));
        assertTrue(server.state().orderCopy("ECO5002").get("last_location").getAsString().startsWith("28.5245,77.2066@"));

        // Ending the trip stops the 20 s loop at its next run.
        Application app = ApplicationProvider.getApplicationContext();
        AppUtils.setPreference(AppUtils.TYPE_STRING, "2", "CURRENT_TRIP_STATUS");
        shadowOf(Looper.getMainLooper()).idleFor(20, TimeUnit.SECONDS);
        // The request from startTrip was already taken off the queue. Null here therefore means
        // the run inside those 20 s started no new service; had the status stayed "1", a new
        // request would be waiting.
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void fixThatCannotBeSentIsKeptAndTheQueuedSyncSendsIt() throws Exception {
        Intent request = startTrip();
        // Stopped before the fix is delivered, so the send fails and the fix must be kept locally.
        server.stop();
        serverStopped = true;
        deliverFix(request, 28.4595, 77.0266);
        OrderRepository repository = ECOApplication.instance.getComponent().getOrderRepository();
        // Database reads go to a single-thread executor, off the test thread, which Robolectric
        // runs as the main thread. Failures are rethrown as AssertionError so waitFor stops the
        // test.
        ExecutorService reader = Executors.newSingleThreadExecutor();
        Callable<List<?>> stored = () -> repository.database.tripLocationDao().getAll();
        waitFor(() -> {
            try {
                return !reader.submit(stored).get().isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The kept row is a DetailRecord holding strings: title is the tech id from the saved
        // profile, description the current order, code the latitude and label the longitude.
        DetailRecord kept = (DetailRecord) reader.submit(stored).get().get(0);
        assertEquals("101", kept.title);
        assertEquals("ECO5002", kept.description);
        assertEquals("28.4595", kept.code);
        assertEquals("77.0266", kept.label);

        // TRIP_LOCATION_SYNC is queued; with the server back and the network validated (its
        // CONNECTED constraint), WorkManager runs it after its 5 s delay and the kept fix reaches
        // the server and leaves the device.
        WorkManager work = WorkManager.getInstance(ApplicationProvider.getApplicationContext());
        // get(0) takes the single work item under the unique name. ENQUEUED means it is still
        // waiting on its delay and network constraint and has not run.
        assertEquals(WorkInfo.State.ENQUEUED, work.getWorkInfosForUniqueWork("TRIP_LOCATION_SYNC").get().get(0).getState());
        // Restarting on the old port keeps the base URL set in start valid, so the app reaches the
        // new server unchanged.
        EcoServer back = EcoServer.start(server.port());
        ConnectivityManager connectivity = ApplicationProvider.getApplicationContext().getSystemService(ConnectivityManager.class);
        // Robolectric reports no capabilities by default. Giving the active network INTERNET and
        // VALIDATED lets WorkManager's connectivity tracking see the device as online.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        try {
            // WorkManager's delay runs on its clock (wall time) and the main looper's handler.
            for (int i = 0; i < 40 && !back.state().userCopy("101").has("last_location"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
                Thread.sleep(250);
            }
            waitFor(() -> back.state().userCopy("101").has("last_location"));
            // The synced fix is recorded on user 101 rather than on the order, unlike the live
            // send in the first test.
            assertTrue(back.state().userCopy("101").get("last_location").getAsString().startsWith("28.4595,77.0266@"));
            // An empty table shows the worker deleted the row after sending it.
            waitFor(() -> {
                try {
                    return reader.submit(stored).get().isEmpty();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            // Runs even when an assert fails. The @After skips its own stop because serverStopped
            // is set.
            back.stop();
            reader.shutdown();
        }
    }
}
