/*
 * Checks the list rules of OrdersMainViewModel by putting an OrdersContainer straight into its
 * LiveData: the list each tab shows, the counts, moving an order between lists, and resuming a
 * trip saved in preferences. The view model gets an in-memory Room database and a Retrofit client
 * that these tests never call, so results depend only on the container set in setUp and the stored
 * preferences.
 */
package in.droom.eco.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import app.eco.network.EcoRepository;
import app.eco.network.TechnicianApi;
import app.order.OrderRepository;
import app.upload.AppUtils;
import in.droom.eco.database.ECODatabase;
import in.droom.eco.model.InspectionRequestOrderEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import orders.OrdersRepo;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The order-list rules of OrdersMainViewModel that the orders tab rests on: which list each tab
 * shows, the counts, moving an accepted order to the accepted tab, and resuming a stored trip.
 * No server call is made here.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersRulesTest {

    private OrdersMainViewModel vm;

    /**
     * Builds an order through Gson with only its id and status set, so every other field keeps
     * Gson's default.
     */
    private static InspectionRequestOrderEntity order(String id, String status) {
        return new Gson().fromJson("{\"eco_order_id\":\"" + id + "\",\"order_status\":\"" + status + "\"}",
                InspectionRequestOrderEntity.class);
    }

    @Before
    public void setUp() {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        // allowMainThreadQueries is needed because Robolectric runs the test on the main thread.
        ECODatabase db = Room.inMemoryDatabaseBuilder(app, ECODatabase.class).allowMainThreadQueries().build();
        TechnicianApi api = new Retrofit.Builder().baseUrl("http://127.0.0.1:9/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(TechnicianApi.class);
        vm = new OrdersMainViewModel(new OrderRepository(db), new OrdersRepo(app, new EcoRepository(api)), new SavedStateHandle());
        // Wrapped in ArrayList because an Arrays.asList view has a fixed size, and a move adds to
        // and removes from these lists.
        List<InspectionRequestOrderEntity> active = new ArrayList<>(Arrays.asList(order("A1", "assigned"), order("A2", "assigned")));
        List<InspectionRequestOrderEntity> pending = new ArrayList<>(Collections.singletonList(order("P1", "accept")));
        List<InspectionRequestOrderEntity> completed = new ArrayList<>(Collections.singletonList(order("C1", "complete")));
        List<InspectionRequestOrderEntity> rejected = new ArrayList<>();
        // Gives the starting counts 2 active, 1 pending, 1 completed and 0 rejected, which the
        // tests below start from.
        vm.getOrdersContainer().setValue(new OrdersContainer(active, pending, completed, rejected));
    }

    @Test
    public void eachTabShowsItsListAndTheCountsFollow() {
        vm.setSelectedTab(0);
        assertEquals("A1", vm.getOrderListLiveData().getValue().get(0).getEco_order_id());
        assertEquals(Integer.valueOf(2), vm.getActiveCount().getValue());
        assertEquals(Integer.valueOf(1), vm.getPendingCount().getValue());
        assertEquals(Integer.valueOf(1), vm.getCompletedCount().getValue());
        assertEquals(Integer.valueOf(0), vm.getRejectedCount().getValue());
        vm.setSelectedTab(2);
        assertEquals("C1", vm.getOrderListLiveData().getValue().get(0).getEco_order_id());
        // An unknown tab shows no list.
        vm.setSelectedTab(7);
        assertEquals(null, vm.getOrderListLiveData().getValue());
    }

    @Test
    public void acceptedOrderMovesFromNewToAccepted() {
        vm.setSelectedTab(0);
        // A2 leaves active, so active goes from 2 to 1. It is appended to pending at index 1 with
        // status ORDER_ACCEPTED, so pending goes from 1 to 2. The selected tab becomes 1.
        vm.moveOrderToStatus("A2", 1);
        assertEquals(Integer.valueOf(1), vm.selectedTab.getValue());
        assertEquals(InspectionRequestOrderEntity.ORDER_ACCEPTED, vm.getOrdersContainer().getValue().getPending().get(1).getOrder_status());
        assertEquals(Integer.valueOf(1), vm.getActiveCount().getValue());
        assertEquals(Integer.valueOf(2), vm.getPendingCount().getValue());
    }

    @Test
    public void storedTripIsResumedOnlyForAnAcceptedOrderAndOnlyOnce() {
        // A1 is in the active list and not an accepted order, so even an integrated resume is
        // refused.
        AppUtils.putPreference(AppUtils.TYPE_STRING, "A1", "CURRENT_ECO_ORDER_ID");
        assertFalse(vm.resumeCurrentTrip(true));

        AppUtils.putPreference(AppUtils.TYPE_STRING, "P1", "CURRENT_ECO_ORDER_ID");
        AppUtils.putPreference(AppUtils.TYPE_STRING, "1", "CURRENT_TRIP_STATUS");
        // The call with false succeeds without spending the latch, since the call with true right
        // after it also succeeds.
        assertTrue(vm.resumeCurrentTrip(false));
        assertTrue(vm.resumeCurrentTrip(true));
        // peekContent reads each event's payload without marking it handled.
        assertEquals("P1", vm.getJumpOrderEvent().getValue().peekContent().getJumpOrder());
        assertEquals("1", vm.getTripStatusEvent().getValue().peekContent().getTripStatus());
        // The latch is spent: a second integrated resume is refused.
        assertFalse(vm.resumeCurrentTrip(true));
    }
}
