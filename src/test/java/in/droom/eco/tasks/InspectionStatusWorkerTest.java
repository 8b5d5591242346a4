/*
 * Checks that a trip start sent while the server is unreachable is cached and later delivered by
 * InspectionStatusWorker, and that a server error keeps it cached. The app reads its server
 * address from the eco.baseUrl system property, so each test points it at a local server before
 * building any network code. Worker runs call doWork on a single-thread executor while the test
 * thread keeps idling the main looper, which delivers the server replies. The start-trip list read
 * through APICacheEntity is the state both steps share.
 */
package in.droom.eco.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.SavedStateHandle;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.DefaultWorkerFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import app.upload.AppUtils;
import com.google.gson.Gson;
import di.AppComponent;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.APICacheEntity;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;
import in.droom.eco.order.OrdersMainViewModel;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlinx.coroutines.Dispatchers;
import orders.OrdersRepo;
import stubserver.EcoServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The status worker: a start-trip call (OrdersMainViewModel.sendTripStatus) that cannot reach
 * the server is kept in the API_CALLS_CACHE and InspectionStatusWorker is queued for when a network
 * is back; its run sends the cached call to the server stand-in and empties the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionStatusWorkerTest {

    private EcoServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("eco.baseUrl");
    }

    @Test
    public void tripStartThatFailedIsSentLaterByTheWorker() throws Exception {
        server = EcoServer.start(0);
        // The first start takes any free port; the port is kept so the restarted server answers at
        // the same eco.baseUrl.
        int port = URI.create(server.baseUrl()).getPort();
        System.setProperty("eco.baseUrl", server.baseUrl());
        Context app = ApplicationProvider.getApplicationContext();
        // WorkManager.initialize throws if called a second time in the process, so it is only
        // called when nothing has started it yet.
        if (!WorkManager.isInitialized()) {
            WorkManager.initialize(app, new Configuration.Builder().build());
        }
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
        InspectionRequestOrderEntity order = new Gson().fromJson(server.state().orderCopy("ECO5002"), InspectionRequestOrderEntity.class);
        AppComponent component = ECOApplication.instance.getComponent();
        OrdersMainViewModel viewModel = new OrdersMainViewModel(component.getOrderRepository(),
                new OrdersRepo(app, component.ecoRepository()), new SavedStateHandle());

        // No server: the start of the trip is kept and the worker queued.
        server.stop();
        // With the server stopped this send fails; the status "1" is the value later expected in
        // the order's journey_flag.
        viewModel.sendTripStatus(order, "1");
        // The failure is handled asynchronously, so this polls at most 200 times with 25 ms
        // between rounds, about 5 seconds, idling the main looper each round until the order id
        // shows up in the start-trip cache.
        for (int i = 0; i < 200 && !APICacheEntity.getAPICache().getStart_trip().contains("ECO5002"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(APICacheEntity.getAPICache().getStart_trip().contains("ECO5002"));
        // Exactly one WorkInfo must exist under this unique name, so the failed send queued the
        // sync once.
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("JOB_INSPECTION_STATUS_SYNC").get();
        assertEquals(1, queued.size());

        // The server is back; WorkManager runs the worker on a background thread.
        server = EcoServer.start(port);
        ExecutorService background = Executors.newSingleThreadExecutor();
        // Built by hand so the worker runs at once instead of waiting on WorkManager's
        // constraints; the one background thread serves as both the worker's executor and its task
        // executor.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, background,
                Dispatchers.getDefault(), new WorkManagerTaskExecutor(background),
                DefaultWorkerFactory.INSTANCE, null, null);
        InspectionStatusWorker worker = new InspectionStatusWorker(app, parameters);
        // doWork runs on the background thread; calling run.get() straight away would block the
        // test thread, whose main looper must be idled for the server's answers to arrive.
        Future<ListenableWorker.Result> run = background.submit(worker::doWork);
        // The server's answers come back on the main looper, as on a device.
        while (!run.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        background.shutdown();

        assertEquals(ListenableWorker.Result.success(), run.get());
        // journey_flag matching the status from the failed send shows the worker replayed the
        // cached call with its original status.
        assertEquals("1", server.state().orderCopy("ECO5002").get("journey_flag").getAsString());
        // After a successful replay the start-trip list holds no order id at all.
        assertTrue(APICacheEntity.getAPICache().getStart_trip().isEmpty());
    }

    /** A cached trip start that the server answers with an error status stays cached, and the run is retried. */
    @Test
    public void tripStartTheServerRefusesStaysCached() throws Exception {
        // The worker never talks to this server; it is started so the @After stop has an instance
        // to stop.
        server = EcoServer.start(0);
        HttpServer refusing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        refusing.createContext("/", exchange -> {
            // Every path answers 500 with length -1, which HttpServer takes as no body, so each
            // request the worker makes gets a server error.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        refusing.start();
        // eco.baseUrl points at the refusing server instead of EcoServer.
        System.setProperty("eco.baseUrl", "http://127.0.0.1:" + refusing.getAddress().getPort() + "/");
        Context app = ApplicationProvider.getApplicationContext();
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
        // The cache is seeded directly instead of through a failed send, so only the worker's
        // handling of an error reply is exercised.
        APICacheEntity.addOrderToStartTripCache("ECO5002", false);

        ExecutorService background = Executors.newSingleThreadExecutor();
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY,
                Collections.<String>emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, background,
                Dispatchers.getDefault(), new WorkManagerTaskExecutor(background),
                DefaultWorkerFactory.INSTANCE, null, null);
        Future<ListenableWorker.Result> run = background.submit(new InspectionStatusWorker(app, parameters)::doWork);
        while (!run.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        background.shutdown();
        refusing.stop(0);

        // retry() asks WorkManager to run the work again later, and the order id must still be
        // cached for that run.
        assertEquals(ListenableWorker.Result.retry(), run.get());
        assertTrue(APICacheEntity.getAPICache().getStart_trip().contains("ECO5002"));
    }
}
