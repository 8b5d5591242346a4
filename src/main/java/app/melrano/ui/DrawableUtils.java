package app.melrano.ui;

import android.content.res.Resources;
import android.graphics.drawable.LayerDrawable;
import android.media.MediaDescription;
import android.net.Uri;

import in.droom.eco.R;

/**
 * Static helpers for drawable, color and media description calls.
 */
public final class DrawableUtils {

    /**
     * Sets the media URI on the MediaDescription builder.
     *
     * @param builder The builder.
     * @param uri     The URI to set.
     */
    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    /**
     * Gets the color for the active bar.
     *
     * @param resources The Resources object.
     * @return The color value.
     */
    public static int getActiveBarColor(Resources resources) {
        return resources.getColor(R.color.active_bar, null);
    }

    /**
     * Sets the size of the layer at index 1 of the LayerDrawable.
     *
     * @param layerDrawable The LayerDrawable.
     * @param width         The layer width.
     * @param height        The layer height.
     */
    public static void setLayerSize(LayerDrawable layerDrawable, int width, int height) {
        // Resizes only the layer at index 1; the drawable must have at least two layers, otherwise
        // the call fails.
        layerDrawable.setLayerSize(1, width, height);
    }
}
