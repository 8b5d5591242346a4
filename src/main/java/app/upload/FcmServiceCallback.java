/*
 * Callback that hands an FCMMessagingService instance to the object that implements it.
 */
package app.upload;

import in.droom.eco.util.FCMMessagingService;

public interface FcmServiceCallback {
    void handleFcmService(FCMMessagingService service);
}
