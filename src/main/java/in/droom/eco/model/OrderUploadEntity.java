/*
 * Tracks the upload of one inspection order. It holds the zip archives to send, each with its
 * queue of file chunks, counters for files, chunks, successes and failures, messages, a list of
 * missing-bucket errors, post data, a preparation-failure flag and a report generation state. The
 * constructor requires the order and starts with an empty map and list. The setters for files,
 * errors and order reject null, so those three getters never return null.
 */
package in.droom.eco.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OrderUploadEntity implements Parcelable {

    public static final int $stable = 8;
    private ArrayList<DataUploadMissingBucketEntity> errors;
    private int failure_count;
    private String failure_msg;
    private int file_count;
    /**
     * LinkedHashMap keeps insertion order, so iterating visits each zip in the order it was added.
     * Each zip maps to the LinkedList of its chunks.
     */
    private LinkedHashMap<ZipEntity, LinkedList<FileChunkEntity>> files;
    /**
     * Stores the report generation state as an int; the default 0 equals GENERATING.
     */
    private int isGenerating;
    private InspectionRequestOrderEntity orderEntity;
    private String postData;
    private String report_generation_msg;
    private int success_count;
    private int total_chunks_count;
    private boolean uploadPrepFailed;

    /**
     * Companion has no members; its public constructor only delegates to the private one.
     */
    public static final Companion Companion = new Companion(null);
    public static final int GENERATING = 0;
    public static final int GENERATE_SUCCESS = 1;
    public static final int GENERATE_FAILED = 2;

    /**
     * Throws NullPointerException on a null order.
     */
    public OrderUploadEntity(InspectionRequestOrderEntity orderEntity) {
        Intrinsics.checkNotNullParameter(orderEntity, "orderEntity");
        this.orderEntity = orderEntity;
        this.files = new LinkedHashMap<>();
        this.errors = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Only the order entity is parceled; the upload state is not kept.
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.orderEntity);
    }


    public static final Parcelable.Creator<OrderUploadEntity> CREATOR = new OrderUploadEntity.Creator();

    public static final class Creator implements Parcelable.Creator<OrderUploadEntity> {
        @Override
        public final OrderUploadEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the order written by writeToParcel, so the cast must match that
            // Serializable. The new entity gets fresh empty collections and zero counters.
            return new OrderUploadEntity((InspectionRequestOrderEntity) parcel.readSerializable());
        }

        @Override
        public final OrderUploadEntity[] newArray(int size) {
            return new OrderUploadEntity[size];
        }
    }

    public final String getPostData() {
        return postData;
    }

    public final void setPostData(String str) {
        this.postData = str;
    }

    public final String getFailure_msg() {
        return failure_msg;
    }

    public final void setFailure_msg(String str) {
        this.failure_msg = str;
    }

    public final int getFailure_count() {
        return failure_count;
    }

    public final void setFailure_count(int failure_count) {
        this.failure_count = failure_count;
    }

    public final int getFile_count() {
        return file_count;
    }

    public final void setFile_count(int file_count) {
        this.file_count = file_count;
    }

    public final int getTotal_chunks_count() {
        return total_chunks_count;
    }

    public final void setTotal_chunks_count(int total_chunks_count) {
        this.total_chunks_count = total_chunks_count;
    }

    public final int getSuccess_count() {
        return success_count;
    }

    public final void setSuccess_count(int success_count) {
        this.success_count = success_count;
    }

    public final String getReport_generation_msg() {
        return report_generation_msg;
    }

    public final void setReport_generation_msg(String str) {
        this.report_generation_msg = str;
    }

    public final boolean getUploadPrepFailed() {
        return uploadPrepFailed;
    }

    public final void setUploadPrepFailed(boolean uploadPrepFailed) {
        this.uploadPrepFailed = uploadPrepFailed;
    }

    /**
     * Returns the int state, not a boolean; compare it with GENERATING, GENERATE_SUCCESS or
     * GENERATE_FAILED.
     */
    public final int isGenerating() {
        return isGenerating;
    }

    /** Same as isGenerating(): the report generation state (0 none, 1 generated, 2 failed). */
    public final int getGenerating() {
        return isGenerating;
    }

    public final void setGenerating(int isGenerating) {
        this.isGenerating = isGenerating;
    }

    /**
     * Returns the stored list itself, so adding to it changes this entity.
     */
    public final ArrayList<DataUploadMissingBucketEntity> getErrors() {
        return errors;
    }

    public final void setErrors(ArrayList<DataUploadMissingBucketEntity> arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        this.errors = arrayList;
    }

    /**
     * Returns the stored map itself, so callers that add zips or chunks change this entity.
     */
    public final LinkedHashMap<ZipEntity, LinkedList<FileChunkEntity>> getFiles() {
        return files;
    }

    /**
     * Rejects null with NullPointerException, which keeps the non-null map that the constructor
     * set up.
     */
    public final void setFiles(LinkedHashMap<ZipEntity, LinkedList<FileChunkEntity>> linkedHashMap) {
        Intrinsics.checkNotNullParameter(linkedHashMap, "<set-?>");
        this.files = linkedHashMap;
    }

    public final InspectionRequestOrderEntity getOrderEntity() {
        return orderEntity;
    }

    public final void setOrderEntity(InspectionRequestOrderEntity inspectionRequestOrderEntity) {
        Intrinsics.checkNotNullParameter(inspectionRequestOrderEntity, "<set-?>");
        this.orderEntity = inspectionRequestOrderEntity;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
