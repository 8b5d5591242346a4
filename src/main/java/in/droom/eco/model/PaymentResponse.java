/*
 * Pairs the shared fields of CommonResponse with one PaymentEntity held in Result, which stays
 * null until set.
 */
package in.droom.eco.model;

public class PaymentResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;

    private PaymentEntity Result;

    public PaymentEntity getResult() {
        return Result;
    }

    public void setResult(PaymentEntity result) {
        Result = result;
    }
}
