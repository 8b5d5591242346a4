/*
 * Describes an error for display: an integer code, a non-null message, and two flags,
 * isForceUpdate and showDialog. All fields are final, so nothing changes after construction.
 */
package in.droom.eco.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FailureEventContent {

    public static final int $stable = 0;
    private final int errCode;
    private final String errMsg;
    private final boolean isForceUpdate;
    private final boolean showDialog;

    /**
     * Rejects a null errMsg before any field is set, so getErrMsg never returns null.
     */
    public FailureEventContent(int errCode, String errMsg, boolean isForceUpdate, boolean showDialog) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        this.errCode = errCode;
        this.errMsg = errMsg;
        this.isForceUpdate = isForceUpdate;
        this.showDialog = showDialog;
    }

    // Bit 0 of the mask selects the default error code 0.
    public FailureEventContent(int errCode, String errMsg, boolean isForceUpdate, boolean showDialog, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 1 with errCode 42 stores 0, while a mask of 0 stores 42. The
        // marker argument is never read.
        this((defaultsMask & 1) != 0 ? 0 : errCode, errMsg, isForceUpdate, showDialog);
    }

    public final int getErrCode() {
        return this.errCode;
    }

    public final String getErrMsg() {
        return this.errMsg;
    }

    public final boolean getShowDialog() {
        return this.showDialog;
    }

    public final boolean isForceUpdate() {
        return this.isForceUpdate;
    }
}
