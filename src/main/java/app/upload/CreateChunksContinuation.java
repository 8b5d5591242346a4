/*
 * Coroutine body that splits each zip file of an order into Base64-encoded chunks and stores them
 * in the order's file map. Each file is read in pieces of the given chunk size; every chunk
 * records its byte offset as text and whether it is the last. The order's total chunk count grows
 * by each file's chunk count, plus one at the end. The body never suspends, so invoke runs all the
 * work at once.
 */
package app.upload;

import android.util.Base64;

import in.droom.eco.model.FileChunkEntity;
import in.droom.eco.model.OrderUploadEntity;
import in.droom.eco.model.ZipEntity;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.droom.eco.util.ZipUploadTaskManager$createChunks$2", f = "ZipUploadTaskManager.kt", l = {}, m = "invokeSuspend")
public final class CreateChunksContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final OrderUploadEntity $order;
    public final long $total_chunk_size;

    public CreateChunksContinuation(OrderUploadEntity order, long totalChunkSize, Continuation<? super CreateChunksContinuation> continuation) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, (Continuation) continuation);
        this.$order = order;
        this.$total_chunk_size = totalChunkSize;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        LinkedHashMap<ZipEntity, LinkedList<FileChunkEntity>> files = this.$order.getFiles();
        // Each key's list is replaced in place, so the map keeps its keys and order while every
        // value becomes that file's chunk list.
        for (ZipEntity zipEntity : files.keySet()) {
            LinkedList<FileChunkEntity> linkedList = new LinkedList<>();
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(zipEntity.getZip_file());
                // available() is taken as the bytes left to read; it drops by each read's byte
                // count until it reaches zero.
                long available = fileInputStream.available();
                long offset = 0;
                while (available > 0) {
                    // a non-positive chunk size reads the rest of the file as one chunk
                    long chunkSize = this.$total_chunk_size;
                    if (chunkSize <= 0) {
                        chunkSize = available;
                    }
                    // With a chunk size of 1000 and a 2500-byte file, the chunks have offsets 0,
                    // 1000 and 2000 and sizes 1000, 1000 and 500, and only the third is marked
                    // last.
                    int size = (int) Math.min(available, chunkSize);
                    byte[] buffer = new byte[size];
                    available -= fileInputStream.read(buffer, 0, size);
                    boolean isLast = available == 0;
                    // Flag 0 is Base64.DEFAULT, which also inserts line breaks into long output.
                    byte[] encoded = Base64.encode(buffer, 0);
                    String offsetText = "" + offset;
                    linkedList.add(new FileChunkEntity(encoded, offsetText, isLast));
                    offset += size;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure on a file ends the whole loop; counts already added for earlier
                // files stay on the order.
                throw new RuntimeException(e);
            } finally {
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            OrderUploadEntity orderUploadEntity = this.$order;
            // Counts build up across files: with zips of 3 and 2 chunks, the count rises by 5
            // here, then by 1 more after the loop.
            orderUploadEntity.setTotal_chunks_count(orderUploadEntity.getTotal_chunks_count() + linkedList.size());
            files.put(zipEntity, linkedList);
        }
        OrderUploadEntity orderUploadEntity2 = this.$order;
        orderUploadEntity2.setTotal_chunks_count(orderUploadEntity2.getTotal_chunks_count() + 1);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Makes a fresh instance with the same order and chunk size for each run.
        return (Continuation<Unit>) (Continuation) new CreateChunksContinuation(this.$order, this.$total_chunk_size, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Creates a new instance and runs its body straight away, returning Unit.
        return ((CreateChunksContinuation) (Object) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
