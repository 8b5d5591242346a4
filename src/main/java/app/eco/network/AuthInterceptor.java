/*
 * Checks connectivity through the platform ConnectivityManager on every request. When the device
 * is online, the request goes on down the OkHttp chain untouched.
 */
package app.eco.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops a request before it is sent when the device has no network connection, with a
 * NoConnectionException whose message is the app's own "no connection" text; otherwise the request
 * goes on unchanged.
 */
public final class AuthInterceptor implements Interceptor {
    public final Context context;

    public AuthInterceptor(Context context) {
        // The application context is kept when there is one, so the interceptor does not hold an
        // activity for as long as the HTTP client lives.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isConnected()) {
            throw new NoConnectionException();
        }
        return chain.proceed(chain.request());
    }

    @SuppressWarnings("deprecation")
    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            // Without a ConnectivityManager the check cannot be made, so the request is let
            // through.
            return true;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }
}
