package in.droom.eco.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.inspection2.InspectionDataFragment;
import app.inspection2.InspectionModulesFragment;
import app.order.OrderRepository;
import app.syrabex.model.BriefData;
import app.syrabex.model.InspectionRecord;
import app.upload.AppState;
import app.upload.AppUtils;
import in.droom.eco.R;
import in.droom.eco.activity.InspectionFlowActivity;
import in.droom.eco.main.ECOApplication;
import in.droom.eco.model.DefaultDataEntity;
import in.droom.eco.model.InspectionModuleEntity;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * J7 from where the orders screen opens it: a started treatment order (isOldInspectionFlow) opens
 * InspectionFlowActivity with its "order_entity"; the module list (InspectionModulesFragment, the
 * legacy view model's modules built from the report type and inspection meta data) shows the
 * order's modules; a data module opens InspectionDataFragment, whose next button saves the screen
 * in Room and completes the module. The brief is stored as OrdersMainViewModel.startInspection
 * stores it; the report types and meta data are the service data the app keeps in AppState.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionModuleFlowTest {

    private static final String META = "[{'category_id':'1','category_name':'Car','buckets':["
            + "{'bucket_id':1,'bucket_name':'brief','bucket_display_name':'Brief','bucket_type':1,'position':1,"
            + "'report_types':['1'],'brief_screen':{'min_images':0}},"
            + "{'bucket_id':2,'bucket_name':'exterior','bucket_display_name':'Exterior','bucket_type':0,'position':2,"
            + "'report_types':['1'],'data_screens':[{'id':21,'screen_id':21,'screen_name':'Front view','screen_type':2,'disable_rating':1,"
            + "'report_types':['1'],'min_images':0,'max_images':0}]}]}]";

    private ActivityController<InspectionFlowActivity> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            android.os.SystemClock.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    @Test
    public void aDataModuleIsAnsweredSavedAndCompleted() throws Exception {
        // androidx.startup starts WorkManager in the app (manifest provider); Robolectric runs no providers.
        if (!WorkManager.isInitialized()) WorkManager.initialize(ECOApplication.getInstance(), new Configuration.Builder().build());
        Gson gson = new Gson();
        AppUtils.saveProfile(gson.fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
        AppState.defaultData = gson.fromJson("{'report_types':{'car':[{'id':'1','name':'basic','display_name':'Basic'}]}}", DefaultDataEntity.class);
        AppState.inspectionMetaDataList = gson.fromJson(META, new TypeToken<java.util.ArrayList<in.droom.eco.model.InspectionMetaDataEntity>>() {}.getType());
        InspectionRequestOrderEntity order = gson.fromJson("{'eco_order_id':'ECO7001','technician_id':'101','order_status':'inspection_start',"
                + "'service_name':'Car Treatment','codename':'car_treatment','parent_service':'treatment','report_type':'basic',"
                + "'customer_vehicle_type':'1','make':'Honda','model':'City','is_demo_order':false}", InspectionRequestOrderEntity.class);

        // The brief that starting the order stores (OrdersMainViewModel.startInspection); Room refuses the main thread.
        OrderRepository repository = ECOApplication.getInstance().getComponent().getOrderRepository();
        BriefData brief = gson.fromJson("{'ecoOrderId':'ECO7001','technicianId':'101','vehicleType':'1','reportType':'basic'}", BriefData.class);
        ExecutorService io = Executors.newSingleThreadExecutor();
        io.submit(() -> repository.database.checklistDao().insert(brief)).get();

        // The orders screen opens the module flow with the order as its only extra.
        Intent open = new Intent(ECOApplication.getInstance(), InspectionFlowActivity.class).putExtra("order_entity", order);
        controller = Robolectric.buildActivity(InspectionFlowActivity.class, open).setup();
        InspectionModulesFragment modules = (InspectionModulesFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        RecyclerView list = modules.binding.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // The data module's row opens its first screen; a comment is written and saved with "next".
        List<InspectionModuleEntity> shown = modules.getOldViewModel().inspectionModules.getValue().getModules();
        int row = "exterior".equals(shown.get(0).getMetaBucket().getBucket_name()) ? 0 : 1;
        InspectionModuleEntity exterior = shown.get(row);
        assertEquals(0, exterior.getCompletionStatus());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        InspectionDataFragment screen = (InspectionDataFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body);
        ((EditText) screen.requireView().findViewById(R.id.et_comments)).setText("Scratch on the front bumper");
        screen.requireView().findViewById(R.id.btn_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The screen's record is in Room, the module is completed and the list is shown again.
        List<InspectionRecord> saved = io.submit(() -> repository.database.inspectionVehicleDao().findByOrderAndBucket("ECO7001", "exterior")).get();
        io.shutdown();
        assertEquals(1, saved.size());
        assertEquals("21", saved.get(0).screenId);
        assertEquals("Scratch on the front bumper", saved.get(0).screenComments);
        assertEquals(3, exterior.getCompletionStatus());
        waitFor(() -> controller.get().getSupportFragmentManager().findFragmentById(R.id.container_body) instanceof InspectionModulesFragment);
    }
}
