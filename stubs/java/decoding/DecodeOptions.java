// Holder (stand-in): the Glide decode option the shrunk build referenced; hands on to Glide's Downsampler option.
package decoding;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.Downsampler;

public final class DecodeOptions {
    private DecodeOptions() {}

    public static final Option<Boolean> BOOLEAN_OPTION = Downsampler.ALLOW_HARDWARE_CONFIG;
}
