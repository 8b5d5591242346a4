/*
 * Checks OBDDataUploadWorker against a local EcoServer and the Room data-log table. A test inserts
 * a DataLog row with status 0 that points at a JSON file, runs doWork with hand-built parameters,
 * then reads back the order's readings on the server and the row's status. One EcoServer serves
 * the whole class through the eco.baseUrl property. Room work runs on executor threads while the
 * test thread idles the main looper, where the server replies arrive.
 */
package in.droom.eco.tasks;

import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.DefaultWorkerFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.order.OrderRepository;
import app.syrabex.model.DataLog;

import in.droom.eco.main.ECOApplication;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.EcoServer;

/**
 * An OBD data file saved for an order is uploaded by OBDDataUploadWorker (for the order named
 * in its input data); the server stand-in keeps the readings on the order and the file's row is
 * marked uploaded (status 1), so a later run does not send it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ECOApplication.class)
public class OBDDataUploadWorkerTest {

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
    public void pendingFileIsUploadedAndMarkedDone() throws Exception {
        // The upload and its database calls run on this thread, leaving the test thread free to
        // idle the main looper.
        ExecutorService caller = Executors.newSingleThreadExecutor();
        java.util.concurrent.Future<Object> run = caller.submit(() -> {
            uploadPendingFile();
            return null;
        });
        // The server's answers come back on the main looper, as on a device; let it run meanwhile.
        while (!run.isDone()) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // run.get() rethrows, wrapped in an ExecutionException, any assertion that failed inside
        // uploadPendingFile, so the test fails instead of passing silently.
        run.get();
        caller.shutdown();
    }

    /** A pending row whose file is gone sends nothing, and the run still ends. */
    @Test
    public void pendingRowWithoutItsFileEndsTheRun() throws Exception {
        OrderRepository repository = ECOApplication.instance.getComponent().getOrderRepository();
        ExecutorService background = Executors.newSingleThreadExecutor();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, background,
                Dispatchers.getDefault(), new WorkManagerTaskExecutor(background),
                DefaultWorkerFactory.INSTANCE, null, null);
        OBDDataUploadWorker worker = new OBDDataUploadWorker(ApplicationProvider.getApplicationContext(), parameters);
        // The row is inserted on the same background thread that then calls doWork, keeping Room
        // off the main thread.
        java.util.concurrent.Future<ListenableWorker.Result> run = background.submit(() -> {
            // The path names no existing file, so the pending row has nothing to read.
            repository.database.dataLogDao().insert(new DataLog("ECO5002", "/no/such/obd.json", 0,
                    "2026-12-14 10:00:00", "2026-12-14 10:00:00"));
            return worker.doWork();
        });
        // Unlike the upload test, the main looper is never idled here; waiting at most 10 seconds,
        // the run passes only if doWork returns success without any server reply.
        assertEquals(ListenableWorker.Result.success(), run.get(10, TimeUnit.SECONDS));
        background.shutdown();
    }

    private void uploadPendingFile() throws Exception {
        OrderRepository repository = ECOApplication.instance.getComponent().getOrderRepository();
        // A real file on disk, since the row stores only its absolute path.
        File file = File.createTempFile("obd", ".json");
        try (FileWriter out = new FileWriter(file)) {
            out.write("{\"eco_order_id\":\"ECO5001\",\"rpm\":\"820\",\"coolant_temp\":\"88\"}");
        }
        repository.database.dataLogDao().insert(new DataLog("ECO5001", file.getAbsolutePath(), 0,
                "2026-12-14 10:00:00", "2026-12-14 10:00:00"));
        // A row with status 0 counts as pending for ECO5001.
        assertEquals(1, repository.getPendingDataUploads("ECO5001").size());

        ExecutorService background = Executors.newSingleThreadExecutor();
        // The input key eco_order_id names the order whose rows the worker uploads.
        Data input = new Data.Builder().putString("eco_order_id", "ECO5001").build();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, background,
                Dispatchers.getDefault(), new WorkManagerTaskExecutor(background),
                DefaultWorkerFactory.INSTANCE, null, null);
        OBDDataUploadWorker worker = new OBDDataUploadWorker(ApplicationProvider.getApplicationContext(), parameters);

        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        // Shutting down and awaiting the worker's own executor, for up to 5 seconds, lets anything
        // it queued finish before the server and database are checked.
        worker.executor.shutdown();
        worker.executor.awaitTermination(5, TimeUnit.SECONDS);

        // Exactly one reading set is stored on ECO5001, from the single file.
        assertEquals(1, server.state().orderCopy("ECO5001").getAsJsonArray("obd_readings").size());
        assertEquals(0, repository.getPendingDataUploads("ECO5001").size());
        List<DataLog> all = repository.database.dataLogDao().getAll();
        assertEquals(1, all.size());
        // Status 1 on the only row marks it uploaded, which is why the pending list above is
        // empty.
        assertEquals(1, all.get(0).status);
    }
}
