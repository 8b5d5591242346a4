/*
 * Builds InspectionViewModel by hand with an in-memory database, an API on a local address, and a
 * saved state holding order ECO5002. It then loads the two-bucket product from PRODUCT. Selection,
 * navigation, answers and photos all work on that in-memory product, the bucket list and the view
 * model's LiveData, and none of these tests waits on a server reply. setUp runs before each test,
 * so every test starts with a new view model and no bucket selected.
 */
package in.droom.eco.inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import app.eco.network.EcoRepository;
import app.eco.network.TechnicianApi;
import app.inspection.ui.InspectionRepo;
import app.order.OrderRepository;
import app.upload.AppUtils;
import in.droom.eco.database.ECODatabase;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.ProfileEntity;

import java.util.Collections;

import resources.ResourceProvider;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Before;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules of the bucket inspection flow that its screens rest on, in its view model
 * (in.droom.eco.inspection.InspectionViewModel): opening a bucket shows its first screen, "next"
 * walks the screens and completes the bucket after the last one, the flow is complete when every
 * bucket is, and a component's answer and photos are kept on the component.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionBucketRulesTest {

    /**
     * Bucket b1 (exterior) has screen s1, with parameter p1 holding component c1 coded bumper, and
     * screen s2 with no parameters. Bucket b2 (interior) has the single screen s3. The navigation
     * test depends on these counts: two next presses finish b1 and one finishes b2.
     */
    private static final String PRODUCT = "{\"product_id\":\"P7001\",\"product_name\":\"Car\",\"buckets\":["
            + "{\"bucket_id\":\"b1\",\"bucket_name\":\"exterior\",\"bucket_display_name\":\"Exterior\",\"data_screens\":["
            + "{\"id\":\"s1\",\"bucket_id\":\"b1\",\"screen_name\":\"Front\",\"report_types\":[],\"parameters\":["
            + "{\"id\":\"p1\",\"name\":\"Bumper\",\"components\":[{\"id\":\"c1\",\"name\":\"Bumper photo\",\"code\":\"bumper\",\"component_options\":{\"options\":{}}}]}]},"
            + "{\"id\":\"s2\",\"bucket_id\":\"b1\",\"screen_name\":\"Rear\",\"report_types\":[],\"parameters\":[]}]},"
            + "{\"bucket_id\":\"b2\",\"bucket_name\":\"interior\",\"bucket_display_name\":\"Interior\",\"data_screens\":["
            + "{\"id\":\"s3\",\"bucket_id\":\"b2\",\"screen_name\":\"Seats\",\"report_types\":[],\"parameters\":[]}]}]}";

    private InspectionViewModel vm;

    @Before
    public void setUp() {
        Context app = ApplicationProvider.getApplicationContext();
        // Technician 101 reappears as an asset's subtitle in the component test.
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\"}", ProfileEntity.class));
        ECODatabase db = Room.inMemoryDatabaseBuilder(app, ECODatabase.class).allowMainThreadQueries().build();
        TechnicianApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(TechnicianApi.class);
        InspectionRequestOrderEntity order = new Gson().fromJson(
                "{\"eco_order_id\":\"ECO5002\",\"service_name\":\"Car Inspection\"}", InspectionRequestOrderEntity.class);
        // The order must sit under the order_entity key. Its service_name is the first title
        // shown, and its eco_order_id is stamped on answers and assets.
        SavedStateHandle state = new SavedStateHandle(Collections.singletonMap("order_entity", order));
        vm = new InspectionViewModel(new OrderRepository(db), new ResourceProvider(app), new InspectionRepo(new EcoRepository(api)), state);
        ProductModel product = new Gson().fromJson(PRODUCT, ProductModel.class);
        // The bucket list LiveData is set explicitly as well as the product, and selection and
        // completion read the buckets from it.
        vm.setProduct(product);
        vm.buckets.setValue(product.getBuckets());
    }

    @Test
    public void openingABucketShowsItsFirstScreen() {
        assertEquals("Car Inspection", vm.titleText.getValue());
        // A bucket is selected by id here and by name ("exterior") in the next test, so
        // selectBucket accepts either.
        vm.selectBucket("b1");
        assertEquals("exterior", vm.getSelectedBucket().getBucket_name());
        assertEquals("s1", vm.getCurrentScreen().getValue().getId());
        // b1 has two data screens. Opening it switches the title from the order's service name to
        // the bucket's display name.
        assertEquals(2, vm.getDataScreens().getValue().size());
        assertEquals("Exterior", vm.titleText.getValue());
    }

    @Test
    public void nextWalksTheScreensAndCompletesTheBucketsInTurn() {
        vm.selectBucket("exterior");
        // Moves from s1 to s2. The bucket stays STATUS_EMPTY until next is pressed on its last
        // screen.
        vm.navigateNext();
        assertEquals("s2", vm.getCurrentScreen().getValue().getId());
        assertEquals(InspectionBucket.STATUS_EMPTY, vm.getSelectedBucket().getCompletionStatus());

        // Next on s2, the last screen of b1, marks b1 STATUS_COMPLETE and posts -1 as the navigate
        // event's content. b2 is still open, so the flow is not complete.
        vm.navigateNext();
        assertEquals(InspectionBucket.STATUS_COMPLETE, vm.buckets.getValue().get(0).getCompletionStatus());
        assertEquals(Integer.valueOf(-1), vm.getNavigateEvent().getValue().peekContent());
        assertFalse(vm.getAllBucketsCompleted().getValue());

        vm.selectBucket("b2");
        // b2 has only s3, so one next completes it, and with it every bucket.
        vm.navigateNext();
        assertTrue(vm.getAllBucketsCompleted().getValue());
    }

    @Test
    public void componentAnswerAndPhotosAreKeptOnTheComponent() {
        vm.selectBucket("b1");
        ParameterComponents bumper = vm.getCurrentScreen().getValue().getParameters().get(0).getComponents().get(0);

        // p1 is the parameter id. The answer is written onto the component's own data and also
        // into the view model's code values.
        vm.setComponentAnswer(bumper, "p1", "scratched");
        // The question row's names are scrambled: question holds the answer (ans), answer the order id.
        assertEquals(List.of("scratched", "ECO5002", "p1"), List.of(bumper.getComponentData().getQuestion(), bumper.getComponentData().getAnswer(), bumper.getComponentData().getHint()));
        // getCodeValues maps a component's code, here bumper, to the answer given.
        assertEquals("scratched", vm.getCodeValues().get("bumper"));

        // The asset is stamped with the order id, the technician id and the bucket id as its
        // title, subtitle and name.
        vm.addAsset("p1", bumper, "/sdcard/ECO/bumper.jpg", null, null);
        assertEquals(1, bumper.getComponentAssets().size());
        assertEquals("ECO5002", bumper.getComponentAssets().get(0).getTitle());
        assertEquals("101", bumper.getComponentAssets().get(0).getSubtitle());
        assertEquals("b1", bumper.getComponentAssets().get(0).getName());
        // componentUpdates holds the very same component object that was changed, not a copy.
        assertSame(bumper, vm.getComponentUpdates().getValue());

        // The asset is removed by parameter id, component id and position 0. This empties both the
        // component's asset list and the view model's assets.
        vm.removeAsset("p1", "c1", 0);
        assertTrue(bumper.getComponentAssets().isEmpty());
        assertTrue(vm.getAssets().isEmpty());
    }
}
