/*
 * Pairs a code string with a DroomSubmitHashData payload. The constructor and both setters reject
 * null through Intrinsics.checkNotNullParameter before assigning, so values supplied through them
 * are never null.
 */
package in.droom.eco.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DroomSubmitHashResponse implements Serializable {

    public static final int $stable = 8;
    private String code;
    private DroomSubmitHashData data;

    /**
     * Code is checked before data, so a call with both arguments null fails on code, and neither
     * field is assigned.
     */
    public DroomSubmitHashResponse(String code, DroomSubmitHashData data) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(data, "data");
        this.code = code;
        this.data = data;
    }

    public final String getCode() {
        return this.code;
    }

    public final DroomSubmitHashData getData() {
        return this.data;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setData(DroomSubmitHashData data) {
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }
}
