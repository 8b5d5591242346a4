/*
 * Declares the operations only; any buffered images and the closed flag live in the implementing
 * class.
 */
package app.callbacks;

import android.util.Size;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.SessionConfig;

/**
 * The zero-shutter-lag image buffer of a camera: configure adds its surfaces to a session, captured
 * images are queued into it and dequeued for a still capture. NoOpCallback is the one that holds
 * nothing.
 */
public interface ImagePipeline {

    void configure(Size size, SessionConfig.Builder config);

    /** Returns whether the image was taken into the buffer. */
    boolean queueInputImage2(ImageProxy image);

    /**
     * The caller sets this flag; how a closed buffer treats later images is left to each
     * implementation.
     */
    void setClosed(boolean closed);

    /** The oldest buffered image, or null when none is held. */
    ImageProxy dequeueImage();
}
