/*
 * Extends CommonResponse with a Result holding a ServicesEntity. Unlike similar responses, it
 * starts with a freshly constructed instance rather than null.
 */
package in.droom.eco.model;

public class GetServiceResponse extends CommonResponse {

    private static final long serialVersionUID = 1L;

    private ServicesEntity Result = new ServicesEntity();

    public ServicesEntity getResult() {
        return Result;
    }

    public void setResult(ServicesEntity result) {
        Result = result;
    }
}
