package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.eco.network.EcoRepository;
import app.eco.network.TechnicianApi;

import in.droom.eco.model.DataUploadResponse;
import in.droom.eco.model.FileChunkEntity;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.OrderUploadEntity;
import in.droom.eco.model.ZipEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import stubserver.EcoServer;
import stubserver.EcoState;

/**
 * J9's rule: an asset is cut into Base64 chunks (CreateChunksContinuation) and every chunk is sent
 * with its offset and last-chunk flag through EcoRepository's Retrofit service; the server
 * stand-in stores and counts them and closes the asset on the last one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChunkedUploadTest {

    private EcoServer server;

    @Before
    public void startServer() throws Exception {
        server = EcoServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void everyChunkReachesTheServerAndIsCounted() throws Exception {
        File asset = File.createTempFile("asset", ".zip");
        byte[] content = new byte[300_000];
        new Random(7).nextBytes(content);
        try (FileOutputStream out = new FileOutputStream(asset)) {
            out.write(content);
        }

        InspectionRequestOrderEntity order = new InspectionRequestOrderEntity();
        order.setEco_order_id("ECO5001");
        order.setTechnician_id("101");
        OrderUploadEntity upload = new OrderUploadEntity(order);
        ZipEntity zip = new ZipEntity("Body", "S1", asset, new JSONObject(), new JSONObject(), 0);
        zip.setUnique_id("asset-ECO5001-1");
        upload.getFiles().put(zip, new LinkedList<>());

        // 300,000 bytes in chunks of at most 128,000: three chunks, the last one flagged.
        new CreateChunksContinuation(upload, 128_000L, null).invokeSuspend(Unit.INSTANCE);
        List<FileChunkEntity> chunks = upload.getFiles().get(zip);
        assertEquals(3, chunks.size());
        assertTrue(chunks.get(2).isLast());

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        EcoRepository repository = new EcoRepository(retrofit.create(TechnicianApi.class));

        for (FileChunkEntity chunk : chunks) {
            String[] args = {"101", "ECO5001", zip.getBucket_name(), zip.getScreen_id(),
                    zip.getAssetTypesObj().toString(), zip.getAssetInfosObj().toString(),
                    chunk.getOffset(), chunk.isLast() ? "1" : "0", zip.getUnique_id(), "tok-ravi-101", ""};
            List<RequestBody> parts = EcoRepository.toRequestBodies(args, MediaType.parse("text/plain"));
            RequestBody body = RequestBody.create(chunk.getBody(), MediaType.parse("application/base64"));
            Response<DataUploadResponse> response = repository.api.uploadDynamicReportData(
                    parts.get(0), parts.get(1), parts.get(2), parts.get(3), parts.get(4), parts.get(5),
                    parts.get(6), parts.get(7), parts.get(8), parts.get(9), parts.get(10), body).execute();
            assertEquals("1", response.body().getStatusCode());
        }

        List<EcoState.Upload> received = server.state().uploadsOf("ECO5001");
        assertEquals(1, received.size());
        EcoState.Upload stored = received.get(0);
        assertEquals(3, stored.chunkCount());
        assertTrue(stored.complete);
        int base64Bytes = 0;
        for (FileChunkEntity chunk : chunks) {
            base64Bytes += chunk.getBody().length;
        }
        assertEquals(base64Bytes, stored.size());
    }
}
