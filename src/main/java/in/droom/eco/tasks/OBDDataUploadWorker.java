package in.droom.eco.tasks;

import util.CursorCloseKt;

import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.eco.network.EcoRepository;
import app.syrabex.model.DataLog;
import app.order.OrderRepository;
import app.upload.AppUtils;

import f6.o_2;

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

import w5.i_2;
import w5.j_2;
import w5.m_2;
import w5.n_2;

@SuppressWarnings("unchecked")
public class OBDDataUploadWorker extends Worker {
    public OrderRepository repository;

    public EcoRepository apiClient;

    public CountDownLatch latch;

    public ExecutorService executor;

    public boolean failed = false;

    // Enqueues a one-off upload for the given order that waits for a network connection.
    public static void scheduleUpload(String orderId){
        HashMap<String, Object> input = new HashMap<>();
        input.put("eco_order_id", orderId);
        // The order id goes into the input data; doWork reads it back under the same
        // "eco_order_id" key.
        Data orderData = new Data(input);
        Data.toByteArrayInternal(orderData);
        w5.b_2.a_2 constraintsBuilder = new w5.b_2.a_2();
        constraintsBuilder.a = i_2.CONNECTED;
        w5.b_2 workConstraints = new w5.b_2(constraintsBuilder);
        n_2.a_2<j_2.a_2, j_2> requestBuilder = new j_2.a_2(OBDDataUploadWorker.class);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Starts 2000 ms after enqueueing.
        n_2.a_2<j_2.a_2, j_2> builder = requestBuilder.c(2000L, unit).b(unit);
        o_2 workSpec = builder.c;
        workSpec.j = workConstraints;
        workSpec.e = orderData;
        j_2 job = builder.a();
        // Every upload shares the name "OBD_DATA_SYNC", whatever the order id.
        m_2.b().a("OBD_DATA_SYNC", job);
    }

    public OBDDataUploadWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        AppComponent appComponent = (AppComponent) CursorCloseKt.getEntryPoint(ECOApplication.instance.getComponent(), AppComponent.class);
        repository = appComponent.orderRepository();
        apiClient = appComponent.ecoRepository();
        executor = Executors.newFixedThreadPool(10);
    }

    @Override
    public final Result doWork() {
        List<DataLog> logList;
        Object orderId = getInputData().getKeyValueMap().get("eco_order_id");

        // With no usable order id, or when the per-order lookup returns null, all pending uploads
        // are taken.
        if(null != orderId && orderId instanceof String){
            String orderIdString = (String) orderId;
            logList = repository.getPendingDataUploads(orderIdString);
            if (logList == null)
                logList = repository.getPendingDataUploads();
        }
        else {
            logList = repository.getPendingDataUploads();
        }

        // One count per log; it is released only by an upload callback.
        latch = new CountDownLatch(logList.size());

        for (final DataLog entity : logList){
            String id = String.valueOf(entity.id);
            String orderId2 = entity.orderId;
            String filePath = entity.filePath;
            try {
                int sdkVersion = AppUtils.sdkVersion;
                FileInputStream stream = new FileInputStream(filePath);
                BufferedReader br = new BufferedReader(new InputStreamReader(stream));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null){
                    sb.append(line).append("\n");
                }
                String fileData = sb.toString();
                // The whole file is read into memory and sent as one string; each line ends in
                // "\n", including the last.
                apiClient.captureObdData(fileData, new ObdUploadCallback(this, entity));

                try{
                    Thread.sleep(1500L);
                } catch (Exception e){
                    e.printStackTrace();
                }
            } catch (Exception e){
                // A file that cannot be read sends nothing and never counts down, so await below
                // waits for the other uploads and for this one.
                HashMap<String, String> params = new ObdUploadParams(orderId2, filePath);
                AppUtils.logErrorSimple("err_upload_obd_data", e, params, 0);
            }
        }

        try{
            latch.await();
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            executor.shutdown();
        }

        executor.shutdown();
        // One failed upload makes the whole batch retry.
        if(failed)
            return Result.retry();
        return Result.success();
    }
}
