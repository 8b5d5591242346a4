/*
 * IOException whose message is read from the app's string resources on every getMessage call, so
 * ECOApplication's context must already be set.
 */
package app.eco.network;

import in.droom.eco.R;
import in.droom.eco.main.ECOApplication;

import java.io.IOException;

public final class NoConnectionException extends IOException {

    @Override
    public String getMessage() {
        return ECOApplication.Companion.getAppContext().getResources()
                .getString(R.string.no_connection_error);
    }
}
