/*
 * Declares two Glide GIF decoding options keyed by name: decode format, defaulting to
 * DecodeFormat.DEFAULT, and disable-animation, defaulting to false.
 */
package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class bi1 {

    public static final Option2<DecodeFormat> DECODE_FORMAT =
            Option2.of(
                    DecodeFormat.DEFAULT,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option2<Boolean> DISABLE_ANIMATION =
            Option2.of(
                    Boolean.FALSE,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
