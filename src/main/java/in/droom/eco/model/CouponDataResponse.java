/*
 * Response type that carries a CouponDataEntity as Result, together with CommonResponse's status
 * fields.
 */
package in.droom.eco.model;

public class CouponDataResponse extends CommonResponse{

    private static final long serialVersionUID = 1L;

    private CouponDataEntity Result;

    public CouponDataEntity getResult() {
        return Result;
    }

    public void setResult(CouponDataEntity result) {
        Result = result;
    }
}
