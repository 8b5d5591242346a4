/*
 * Base for the service component, joining Hilt's ServiceComponent with the app's service callback
 * interfaces; it declares nothing itself.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

import app.upload.FcmServiceCallback;
import app.upload.LocationUpdateServiceCallback;
import app.upload.TrackingServiceCallback;

public abstract class BaseWidget implements ServiceComponent, GeneratedComponent, FcmServiceCallback, TrackingServiceCallback, LocationUpdateServiceCallback {
}
