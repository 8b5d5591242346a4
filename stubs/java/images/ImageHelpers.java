// Holder for the made-up name images.ImageHelpers: each member hands on to the real library call (Coil's
// rememberAsyncImagePainter, as the holder b.g_2 makes it).
package images;

import androidx.compose.runtime.Composer;

import coil.compose.AsyncImagePainter;
import coil.request.ImageRequest;

public final class ImageHelpers {
    private ImageHelpers() {
    }

    /** rememberAsyncImagePainter(request). */
    public static AsyncImagePainter rememberAsyncImagePainter(ImageRequest request, Composer composer) {
        return b.g_2.E(request, composer);
    }
}
