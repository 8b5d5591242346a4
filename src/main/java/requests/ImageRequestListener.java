/*
 * Adapts Glide's RequestListener to two simpler hooks. The overrides are final: they drop the
 * exception, model, target and flags and call the abstract methods, so a subclass cannot change
 * what is returned to Glide.
 */
package requests;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A Glide request listener reduced to the two outcomes the app reacts to. Both return false, so
 * Glide still sets the image (or the error drawable) on the target itself.
 */
public abstract class ImageRequestListener<R> implements RequestListener<R> {

    public abstract void onLoadFailed();

    public abstract void onResourceReady(R resource);

    @Override
    public final boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, Target<R> target, boolean isFirstResource) {
        // The GlideException is dropped here, so subclasses never see the cause of the failure.
        onLoadFailed();
        return false;
    }

    @Override
    public final boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        onResourceReady(resource);
        return false;
    }
}
