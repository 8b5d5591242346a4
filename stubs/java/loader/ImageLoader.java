// Holder (stand-in): Glide's static retriever lookup as the shrunk build called it; hands on to Glide.
package loader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.manager.RequestManagerRetriever;

public final class ImageLoader {
    private ImageLoader() {}

    public static RequestManagerRetriever getRetriever(Context context) {
        return Glide.get(context).getRequestManagerRetriever();
    }
}
