/*
 * A started service that does no work; it only sets its restart mode and refuses binding.
 */
package in.droom.eco.activity;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by HomeScreen once Play services are known to be present. It does no work of its own:
 * being a started, sticky service it keeps the app's process alive while the technician is signed
 * in, so the status and push broadcasts that HomeScreen listens for (OBD status, push received,
 * suspended) keep reaching it.
 */
public class PersistentService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it kills the process, calling
        // this again with a null intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses every bind request.
        return null;
    }
}
