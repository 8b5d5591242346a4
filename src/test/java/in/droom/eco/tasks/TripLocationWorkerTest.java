/*
 * Checks TripLocationWorker in two ways: a stored GPS row is sent to a local EcoServer and deleted
 * afterwards, and scheduleSync queues network-bound unique work without running two copies. The
 * first test stores a DetailRecord through the app's OrderRepository and calls doWork directly
 * with hand-built parameters. The second goes through WorkManager's unique-work queue. Both share
 * one EcoServer, reached through the eco.baseUrl system property.
 */
package in.droom.eco.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.DefaultWorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.order.OrderRepository;
import app.syrabex.model.DetailRecord;
import app.upload.AppUtils;

import in.droom.eco.main.ECOApplication;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Dispatchers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.EcoServer;

/**
 * A GPS point whose upload failed is kept in the local database; TripLocationWorker (with the
 * app's own component) sends it to the server
 * stand-in and removes it from the device once the server has taken it. The worker gets the
 * parameters WorkManager builds for a run (WorkManager's work-testing artifact is not served here).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ECOApplication.class)
public class TripLocationWorkerTest {

    /**
     * Shared by both tests, though only the send test talks to it.
     */
    private static EcoServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = EcoServer.start(0);
        System.setProperty("eco.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("eco.baseUrl");
    }

    @Test
    public void storedPointIsSentAndThenRemoved() throws Exception {
        // Room refuses the main thread, and WorkManager runs workers on a background thread too.
        ExecutorService caller = Executors.newSingleThreadExecutor();
        // sendStoredPoint and its Room calls run on this thread, leaving the test thread to idle
        // the main looper.
        java.util.concurrent.Future<Object> run = caller.submit(() -> {
            sendStoredPoint();
            return null;
        });
        // The server's answer comes back on the main looper, as on a device; let it run meanwhile.
        while (!run.isDone()) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Rethrows any assertion that failed on the caller thread, so a failure there fails the
        // test.
        run.get();
        caller.shutdown();
    }

    private void sendStoredPoint() {
        // The login token is stored as a preference under LOGIN_TOKEN before the worker runs.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "tok-ravi-101", "LOGIN_TOKEN");
        OrderRepository repository = ECOApplication.instance.getComponent().getOrderRepository();
        // The generic DetailRecord fields carry the point: title is the user the server files it
        // under, code and label are the two coordinates and category is the time, as the expected
        // last_location string below shows.
        DetailRecord point = new DetailRecord();
        point.title = "101";
        point.description = "ECO5001";
        point.code = "28.4595";
        point.label = "77.0266";
        point.category = "2026-12-14 10:00:00";
        repository.database.tripLocationDao().insert(point);
        // Exactly one stored point before the run, so the emptiness checked at the end is the
        // worker's doing.
        assertEquals(1, repository.getLocationDetails().size());

        // The parameters WorkManager hands a worker it runs (work-testing is not served here).
        ExecutorService background = Executors.newSingleThreadExecutor();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, background,
                Dispatchers.getDefault(), new WorkManagerTaskExecutor(background),
                DefaultWorkerFactory.INSTANCE, null, null);
        TripLocationWorker worker = new TripLocationWorker(ApplicationProvider.getApplicationContext(), parameters);
        // doWork runs on the caller thread, not the test thread.
        ListenableWorker.Result result = worker.doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        String where = server.state().userCopy("101").get("last_location").getAsString();
        // The stored value is code and label joined by a comma, then "@" and the category: 28.4595
        // and 77.0266 followed by the time string.
        assertEquals("28.4595,77.0266@2026-12-14 10:00:00", where);
        // The row is deleted on the worker's pool; wait for it to finish.
        worker.executor.shutdown();
        try {
            worker.executor.awaitTermination(5, java.util.concurrent.TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // sendStoredPoint declares no checked exceptions, so an interrupt while waiting is
            // rethrown as an AssertionError and fails the test.
            throw new AssertionError(e);
        }
        assertTrue(repository.getLocationDetails().isEmpty());
    }

    @Test
    public void syncWaitsForANetworkAndIsQueuedOnce() throws Exception {
        // In the app androidx.startup's InitializationProvider (manifest) starts WorkManager;
        // Robolectric does not run content providers, so the test starts it the same way.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(ApplicationProvider.getApplicationContext(), new Configuration.Builder().build());
        }
        // WorkManager outlives a test class here: drop what an earlier class queued (the services' offline fix).
        WorkManager.getInstance(ApplicationProvider.getApplicationContext()).cancelUniqueWork("TRIP_LOCATION_SYNC").getResult().get();
        // pruneWork drops finished and cancelled entries, so the lookup below sees only the two
        // requests this test queues.
        WorkManager.getInstance(ApplicationProvider.getApplicationContext()).pruneWork().getResult().get();
        // Called twice to show that a repeat call adds to the chain instead of starting a second
        // sync beside the first.
        TripLocationWorker.scheduleSync();
        TripLocationWorker.scheduleSync();
        List<WorkInfo> work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
                .getWorkInfosForUniqueWork("TRIP_LOCATION_SYNC").get();
        // The second request waits behind the first one (APPEND_OR_REPLACE), never runs beside it.
        assertEquals(2, work.size());
        int enqueued = 0;
        for (WorkInfo info : work) {
            // Every request, whether running or waiting, needs a connected network.
            assertEquals(NetworkType.CONNECTED, info.getConstraints().getRequiredNetworkType());
            if (info.getState() == WorkInfo.State.ENQUEUED) {
                enqueued++;
            }
        }
        // Only the first is ENQUEUED; the second sits in another state until the first finishes.
        assertEquals(1, enqueued);
    }
}
