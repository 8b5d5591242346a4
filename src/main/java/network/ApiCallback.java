/*
 * Generic in the body type, so each endpoint's adapter can report its own model, as the callbacks
 * OrdersRepo passes do.
 */
package network;

/**
 * The outcome of one server call, after the Retrofit callback has read it: the parsed body, or the
 * failure and whether the user should be shown an error for it.
 */
public interface ApiCallback<T> {
    void onSuccess(T response);

    void onFailure(Throwable t, boolean showError);
}
