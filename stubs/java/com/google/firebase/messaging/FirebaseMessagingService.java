// STAND-IN: Firebase Messaging is not served by the registry here (BUILD-NOTES.md). This class has
// only what the app's services use: it is a plain Service (HiltFcmService calls onCreate through
// it). No messages arrive from Firebase here, so nothing delivers onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    /** The messaging service is started, not bound. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
