/*
 * Carries one piece of a file upload: the bytes, the offset as a string, and an isLast flag. The
 * nested ChunkUploadListener reports each chunk's outcome, and its success callback receives a key
 * and the chunk. Body and offset reject null in both the constructor and the setters.
 */
package in.droom.eco.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FileChunkEntity implements Serializable {
    public static final int $stable = 8;
    /**
     * The array is stored and returned without copying, so a write through getBody changes this
     * chunk.
     */
    private byte[] body;
    private boolean isLast;
    private String offset;

    public interface ChunkUploadListener {
        void onChunkUploadFailure(String error);

        void onChunkUploadSuccess(String key, FileChunkEntity chunk);
    }

    public FileChunkEntity(byte[] body, String offset, boolean isLast) {
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(offset, "offset");
        this.body = body;
        this.offset = offset;
        this.isLast = isLast;
    }

    public final byte[] getBody() {
        return this.body;
    }

    public final String getOffset() {
        return this.offset;
    }

    public final boolean isLast() {
        return this.isLast;
    }

    public final void setBody(byte[] body) {
        Intrinsics.checkNotNullParameter(body, "<set-?>");
        this.body = body;
    }

    public final void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    public final void setOffset(String offset) {
        Intrinsics.checkNotNullParameter(offset, "<set-?>");
        this.offset = offset;
    }
}
