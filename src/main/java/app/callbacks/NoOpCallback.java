package app.callbacks;

import android.util.Size;

/**
 * Accepts no input: queueing always returns false and dequeuing always returns null.
 */
public final class NoOpCallback implements ImagePipeline {

    @Override
    public final void configure(Size size, y.f1_2.b_2 config) {}

    @Override
    public final boolean queueInputImage2(x.m0_2 cameraInfo) {
        return false;
    }

    @Override
    public final void setClosed(boolean closed) {}

    @Override
    public final x.m0_2 dequeueImage() {
        return null;
    }
}
