/*
 * Serializable type with no fields or methods beyond one static constant.
 */
package in.droom.eco.model;

import java.io.Serializable;

public final class MyReqsStepsData implements Serializable {

    public static final int $stable = 0;

}
