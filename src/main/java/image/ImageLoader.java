/*
 * Wraps one shared Picasso, built lazily on the first call to with. with is synchronized, so
 * concurrent first calls build only one instance. Each call returns a new thin wrapper whose load
 * forwards to that shared Picasso.
 */
package image;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Loads images into views through Picasso (written for this build: the class was missing).
 * {@code with(context).load(url).into(view)}; a null url clears the view.
 */
public final class ImageLoader {

    private static Picasso picasso;

    private final Picasso instance;

    private ImageLoader(Picasso instance) {
        this.instance = instance;
    }

    public static synchronized ImageLoader with(Context context) {
        if (picasso == null) {
            // The application context is used so the static field never holds an Activity for the
            // life of the process.
            picasso = new Picasso.Builder(context.getApplicationContext()).build();
        }
        return new ImageLoader(picasso);
    }

    public RequestCreator load(String url) {
        return instance.load(url);
    }
}
