/*
 * Encoder contract that adds one call returning the Glide EncodeStrategy for the given options.
 */
package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceEncoder<T> extends FileHandler<ValueProvider3<T>> {
    EncodeStrategy getEncodeStrategy(Options3 options);
}
