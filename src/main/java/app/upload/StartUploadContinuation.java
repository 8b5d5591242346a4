package app.upload;

import in.droom.eco.model.OrderUploadEntity;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the locals of the suspended start() across its suspension points.
 */
@DebugMetadata(c = "in.droom.eco.util.ZipUploadTaskManager", f = "ZipUploadTaskManager.kt", l = {110, 112, 115, 116, 125, 137}, m = "start")
public final class StartUploadContinuation extends ContinuationImpl {
    public OrderUploadManager L$0;
    public OrderUploadEntity L$1;
    public Iterator L$2;
    public long J$0;
    public Object result;
    public int label;
    public final OrderUploadManager this$0;

    public StartUploadContinuation(OrderUploadManager orderUploadManager, Continuation<? super StartUploadContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = orderUploadManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption of the suspended start()
        int i = this.label | Integer.MIN_VALUE;
        this.label = i;
        // Passes a null first argument and lets uploadOrder rebuild its state from this
        // continuation.
        return OrderUploadManager.uploadOrder(null, this.this$0, this);
    }
}
