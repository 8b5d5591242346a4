/*
 * Holds one submit_hash string that cannot be set to null through this class. Both the constructor
 * and the setter pass the value to Intrinsics.checkNotNullParameter, which throws before the field
 * is assigned.
 */
package in.droom.eco.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DroomSubmitHashData implements Serializable {

    public static final int $stable = 8;
    private String submit_hash;

    public DroomSubmitHashData(String submit_hash) {
        Intrinsics.checkNotNullParameter(submit_hash, "submit_hash");
        this.submit_hash = submit_hash;
    }

    public final String getSubmit_hash() {
        return this.submit_hash;
    }

    public final void setSubmit_hash(String submitHash) {
        Intrinsics.checkNotNullParameter(submitHash, "<set-?>");
        this.submit_hash = submitHash;
    }
}
