package app.di;

import components.GeneratedComponent;

import app.upload.FcmServiceCallback;
import app.upload.LocationUpdateServiceCallback;
import app.upload.TrackingServiceCallback;

/**
 * Groups the injection callbacks for the messaging, tracking and location services.
 */
public abstract class BaseWidget implements GeneratedComponent, FcmServiceCallback, TrackingServiceCallback, LocationUpdateServiceCallback {
}
