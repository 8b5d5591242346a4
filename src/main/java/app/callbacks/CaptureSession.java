package app.callbacks;

import android.hardware.camera2.CameraDevice;

import java.util.List;

/**
 * A session that issues capture requests to a camera device.
 */
public interface CaptureSession {

    qb.a_2 getReleaseFuture();

    void cancelIssuedRequests();

    /**
     * The returned future carries no value; it only signals when opening completes or fails.
     */
    qb.a_2<Void> open(y.f1_2 sessionConfig, CameraDevice cameraDevice,
                      r.f2_2 configAdapter);

    void close();

    void setSessionConfig(y.f1_2 sessionConfig);

    y.f1_2 getSessionConfig();

    /**
     * Each capture config in the list becomes one issued request.
     */
    void issueCaptureRequests(List<y.x_2> captureConfigs);

    List<y.x_2> getCaptureConfigs();
}
