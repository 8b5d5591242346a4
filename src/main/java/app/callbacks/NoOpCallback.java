/*
 * Implements ImagePipeline with no behavior: configure and setClosed ignore their arguments,
 * queueInputImage2 always returns false, and dequeueImage always returns null.
 */
package app.callbacks;

import android.util.Size;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.SessionConfig;

public final class NoOpCallback implements ImagePipeline {

    @Override
    public final void configure(Size size, SessionConfig.Builder config) {}

    @Override
    public final boolean queueInputImage2(ImageProxy cameraInfo) {
        return false;
    }

    @Override
    public final void setClosed(boolean closed) {}

    @Override
    public final ImageProxy dequeueImage() {
        return null;
    }
}
