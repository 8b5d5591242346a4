/*
 * Loads tutorials for the saved technician profile through TutorialsViewModel against a local
 * EcoServer, then checks the lists and map the view model exposes. The Retrofit TechnicianApi is
 * built straight from the server's base URL rather than through eco.baseUrl. LoadTutorials, a
 * Kotlin suspend function, is run to completion with runBlocking before any value is read.
 */
package in.droom.eco.tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.eco.network.EcoRepository;
import app.eco.network.TechnicianApi;
import app.tutorial.ui.LoadTutorialsKt;
import app.tutorial.ui.TutorialEnvironment;
import app.upload.AppUtils;
import in.droom.eco.model.ProfileEntity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import resources.ResourceProvider;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.EcoServer;

/**
 * The data side of the tutorials screen: the view model loads the logged-in technician's
 * tutorials from the server stand-in, one topic per service, and shows the first service's
 * tutorials. (The Compose screens of app/tutorial/ui stay pending: see the part's report.)
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialsLoadTest {

    private EcoServer server;

    @Before
    public void setUp() throws Exception {
        server = EcoServer.start(0);
        // A profile must be saved before loading, since tutorials are loaded for the logged-in
        // technician.
        AppUtils.saveProfile(new Gson().fromJson("{\"tech_id\":\"101\",\"token\":\"tok-ravi-101\"}", ProfileEntity.class));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tutorialsOfEveryServiceAreLoaded() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        TechnicianApi api = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(TechnicianApi.class);
        TutorialsViewModel viewModel = new TutorialsViewModel(new TutorialEnvironment(context, new EcoRepository(api)),
                new ResourceProvider(context));

        // runBlocking lets Java call the suspend function by handing it the continuation; the test
        // thread waits here until loading ends.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoadTutorialsKt.LoadTutorials(viewModel, continuation));

        List<String> services = viewModel.tutorials.getValue();
        assertFalse(services.isEmpty());
        // Car Inspection comes first, and its tutorials are the ones shown.
        assertEquals("Car Inspection", services.get(0));
        List<TutorialModel> topics = viewModel.topics.getValue();
        assertFalse(topics.isEmpty());
        // The topics shown are the same list held under Car Inspection in tutorialsByTopic.
        assertEquals(topics, viewModel.tutorialsByTopic.get("Car Inspection"));
        // The loading flag is cleared once the list is in.
        assertFalse(viewModel.searchVisible.getValue());
        // The search query is still empty after loading.
        assertTrue(viewModel.searchQuery.getValue().isEmpty());
    }
}
