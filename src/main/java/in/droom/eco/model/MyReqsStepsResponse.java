/*
 * Wraps a single code string that is kept non-null.
 */
package in.droom.eco.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class MyReqsStepsResponse implements Serializable {

    public static final int $stable = 8;

    private String code;

    /**
     * Throws NullPointerException on a null code; setCode applies the same check, so getCode never
     * returns null.
     */
    public MyReqsStepsResponse(String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.code = str;
    }
}
