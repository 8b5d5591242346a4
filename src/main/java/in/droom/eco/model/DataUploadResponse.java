/*
 * Response type that carries a DataUploadEntity as Result, with the inherited status code, message
 * and update flag.
 */
package in.droom.eco.model;

public class DataUploadResponse extends CommonResponse
{
    private static final long serialVersionUID = 1L;
    private DataUploadEntity Result;

    public DataUploadEntity getResult()
    {
        return Result;
    }

    public void setResult(DataUploadEntity result)
    {
        Result = result;
    }
}
