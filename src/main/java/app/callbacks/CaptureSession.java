/*
 * Declares a camera capture session that opens on a camera device with a session config, lets that
 * config be swapped, issues and cancels capture requests, and closes or releases.
 */
package app.callbacks;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import androidx.camera.camera2.internal.SynchronizedCaptureSession;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.SessionConfig;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A session that issues capture requests to a camera device.
 */
public interface CaptureSession {

    ListenableFuture getReleaseFuture();

    void cancelIssuedRequests();

    /**
     * The returned future carries no value, only completion or failure.
     */
    ListenableFuture<Void> open(SessionConfig sessionConfig, CameraDevice cameraDevice,
                      SynchronizedCaptureSession.Opener configAdapter);

    void close();

    void setSessionConfig(SessionConfig sessionConfig);

    SessionConfig getSessionConfig();

    void issueCaptureRequests(List<CaptureConfig> captureConfigs);

    List<CaptureConfig> getCaptureConfigs();
}
