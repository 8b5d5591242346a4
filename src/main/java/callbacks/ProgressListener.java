/*
 * Callback reporting an asynchronous operation's outcome as success or error strings.
 */
package callbacks;

public interface ProgressListener {

    void onSuccess(String result);

    void onError(String error);

}
