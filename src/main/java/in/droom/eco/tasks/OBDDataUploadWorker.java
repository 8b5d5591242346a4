/*
 * Uploads pending OBD data log files, each read in full and sent as text through captureObdData,
 * then blocks until every log has released its count on the shared latch. The order id from the
 * input data narrows the lookup. ObdUploadCallback sets failed to make the run retry, and queues
 * ObdSaveTask on the pool after a successful upload. scheduleUpload enqueues the work as unique
 * work, so runs for different orders follow one another.
 */
package in.droom.eco.tasks;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.eco.network.EcoRepository;
import app.syrabex.model.DataLog;
import app.order.OrderRepository;
import app.upload.AppUtils;


import in.droom.eco.main.ECOApplication;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import di.AppComponent;


@SuppressWarnings("unchecked")
public class OBDDataUploadWorker extends Worker {
    public OrderRepository repository;

    public EcoRepository apiClient;

    public CountDownLatch latch;

    public ExecutorService executor;

    /**
     * Written from callback threads; one failed upload makes the whole run retry.
     */
    public boolean failed = false;

    // Enqueues a one-off upload for the given order that waits for a network connection.
    public static void scheduleUpload(String orderId){
        HashMap<String, Object> input = new HashMap<>();
        // doWork reads this same key back from its input data.
        input.put("eco_order_id", orderId);
        Data orderData = new Data.Builder().putAll(input).build();
        Constraints workConstraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        // The first attempt starts no sooner than 2 seconds after enqueueing.
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(OBDDataUploadWorker.class)
                .setInitialDelay(2000L, TimeUnit.MILLISECONDS)
                .setConstraints(workConstraints);
        builder.setInputData(orderData);
        OneTimeWorkRequest job = builder.build();
        // A run already queued or running is kept, and this one follows it.
        WorkManager.getInstance(ECOApplication.instance).enqueueUniqueWork("OBD_DATA_SYNC", ExistingWorkPolicy.APPEND_OR_REPLACE, job);
    }

    public OBDDataUploadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AppComponent appComponent = ECOApplication.instance.getComponent();
        repository = appComponent.orderRepository();
        apiClient = appComponent.ecoRepository();
        executor = Executors.newFixedThreadPool(10);
    }

    @Override
    public final Result doWork() {
        List<DataLog> logList;
        // Absent when the job was enqueued without an order id, which takes the all-pending
        // branch.
        Object orderId = getInputData().getKeyValueMap().get("eco_order_id");

        if(null != orderId && orderId instanceof String){
            String orderIdString = (String) orderId;
            logList = repository.getPendingDataUploads(orderIdString);
            // Only a null result falls back to all pending logs; an empty list for the order is
            // kept, giving a zero count and an immediate success.
            if (logList == null)
                logList = repository.getPendingDataUploads();
        }
        else {
            logList = repository.getPendingDataUploads();
        }

        // One count per log; it is released by an upload callback, or when the log's file cannot be read.
        latch = new CountDownLatch(logList.size());

        for (final DataLog entity : logList){
            String id = String.valueOf(entity.id);
            String orderId2 = entity.ecoOrderId;
            String filePath = entity.url;
            try {
                int sdkVersion = AppUtils.sdkVersion;
                FileInputStream stream = new FileInputStream(filePath);
                BufferedReader br = new BufferedReader(new InputStreamReader(stream));
                StringBuilder sb = new StringBuilder();
                String line;
                // readLine drops each line terminator and a newline is appended after every line,
                // so a file holding a, CRLF, b is sent as a, LF, b, LF.
                while ((line = br.readLine()) != null){
                    sb.append(line).append("\n");
                }
                String fileData = sb.toString();
                apiClient.captureObdData(fileData, new ObdUploadCallback(this, entity));

                try{
                    // Only successfully read files pause 1.5 seconds; an unreadable file moves
                    // straight to the next log.
                    Thread.sleep(1500L);
                } catch (Exception e){
                    e.printStackTrace();
                }
            } catch (Exception e){
                // A file that cannot be read sends nothing, so its count is released here and
                // await below waits only for the other uploads.
                HashMap<String, String> params = new ObdUploadParams(orderId2, filePath);
                AppUtils.logErrorSimple("err_upload_obd_data", e, params, 0);
                latch.countDown();
            }
        }

        try{
            latch.await();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            // shutdown still lets tasks already queued on the pool, such as pending ObdSaveTask
            // saves, run after the worker returns.
            executor.shutdown();
        }

        executor.shutdown();
        if(failed)
            return Result.retry();
        return Result.success();
    }
}
