/*
 * Response type that carries an AppInfoDataEntity as Result, plus CommonResponse's status code,
 * message and update flag.
 */
package in.droom.eco.model;

public class AppInfoResponse extends CommonResponse
{
    private static final long serialVersionUID = 1L;

    private AppInfoDataEntity Result;

    public AppInfoDataEntity getResult() {
        return Result;
    }

    public void setResult(AppInfoDataEntity result) {
        Result = result;
    }
}
