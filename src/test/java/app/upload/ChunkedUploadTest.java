/*
 * Two checks on the upload path that need no network. The first writes 300,000 random bytes to a
 * temp file and attaches it to an order as a ZipEntity. It runs CreateChunksContinuation's body
 * once and reads back the chunk list it fills in the order's files map. The second builds an
 * OrderUploadManager whose view runs UI actions inline, hands an HTTP 500 answer to
 * UploadResponseCallback and checks the failure recorded on the order.
 */
package app.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import in.droom.eco.model.FileChunkEntity;
import in.droom.eco.model.InspectionRequestOrderEntity;
import in.droom.eco.model.OrderUploadEntity;
import in.droom.eco.model.ZipEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.ResponseBody;
import retrofit2.Response;
import upload.UploadView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chunking rule (CreateChunksContinuation): an asset is cut into Base64 chunks of at most the
 * chunk size, each with its offset, only the last one flagged, and together they give the asset
 * back; the order counts one request more than its chunks (the report data). Sending them to the
 * server stand-in from the upload screen is OrderUploadJobTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChunkedUploadTest {

    @Test
    public void assetIsCutIntoFlaggedChunksThatGiveItBack() throws Exception {
        File asset = File.createTempFile("asset", ".zip");
        byte[] content = new byte[300_000];
        // The fixed seed 7 makes the bytes the same on every run, so a failure repeats exactly.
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
        // The empty LinkedList is the slot the continuation fills; the chunks are read back under
        // the same ZipEntity key.
        upload.getFiles().put(zip, new LinkedList<>());

        // 300,000 bytes in chunks of at most 128,000: three chunks, the last one flagged.
        new CreateChunksContinuation(upload, 128_000L, null).invokeSuspend(Unit.INSTANCE);
        List<FileChunkEntity> chunks = upload.getFiles().get(zip);
        assertEquals(3, chunks.size());
        assertTrue(chunks.get(2).isLast());

        // Offsets are decimal strings of each chunk's start byte: 0, 128000 and 256000. The last
        // chunk therefore holds 300,000 − 256,000 = 44,000 bytes.
        assertEquals("0", chunks.get(0).getOffset());
        assertEquals("128000", chunks.get(1).getOffset());
        assertEquals("256000", chunks.get(2).getOffset());
        assertFalse(chunks.get(0).isLast() || chunks.get(1).isLast());
        // The report data is sent as one more request, so the order counts one beyond its chunks.
        assertEquals(4, upload.getTotal_chunks_count());
        // Decoding each Base64 body and joining them in list order must reproduce all 300,000
        // bytes, so chunks neither overlap nor leave gaps.
        java.io.ByteArrayOutputStream joined = new java.io.ByteArrayOutputStream();
        for (FileChunkEntity chunk : chunks) {
            joined.write(android.util.Base64.decode(chunk.getBody(), android.util.Base64.DEFAULT));
        }
        assertArrayEquals(content, joined.toByteArray());
    }

    /** The report data answered without a body (an HTTP error): the order fails with its message. */
    @Test
    public void anAnswerWithoutABodyFailsTheOrder() {
        InspectionRequestOrderEntity order = new InspectionRequestOrderEntity();
        order.setEco_order_id("ECO5001");
        order.setTechnician_id("101");
        OrderUploadEntity upload = new OrderUploadEntity(order);
        ArrayList<OrderUploadEntity> orders = new ArrayList<>(List.of(upload));
        // The state listener ignores changes and the view does nothing, except runOnUi, which runs
        // the action at once on the calling thread so the failure is recorded before the asserts.
        OrderUploadManager manager = new OrderUploadManager((o, state) -> { }, new UploadView() {
            public void showMessage(String message) { }
            public void runOnUi(Function0<Unit> action) { action.invoke(); }
            public void notifyItemChanged(int position) { }
        }, orders);
        // Retrofit's Response.error has a null body(), so onResponse takes the no-body path; the
        // call argument is null because only the response is examined.
        new UploadResponseCallback(new OrderUploadListener(upload, manager), new OrderErrorLogger(upload))
                .onResponse(null, Response.error(500, ResponseBody.create(null, "")));
        // One failure is counted, and its message joins the data-upload prefix with the cause.
        assertEquals(1, upload.getFailure_count());
        assertEquals("Data Upload Failed: Invalid server response", upload.getFailure_msg());
    }
}
