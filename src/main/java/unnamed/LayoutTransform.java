/*
 * A hook that maps the Descriptor for a given ClassKey2 to a possibly different Descriptor.
 * Identity returns its input as it is.
 */
package unnamed;

import java.util.Objects;

public interface LayoutTransform {

    Descriptor transform(ClassKey2 key, Descriptor descriptor);

    /**
     * Returns the descriptor unchanged.
     */
    public final class Identity implements LayoutTransform {
        public static final Identity INSTANCE = new Identity();
        @Override
        public Descriptor transform(ClassKey2 key, Descriptor descriptor) {
            // A null descriptor is rejected with NullPointerException, and the key is ignored.
            return Objects.requireNonNull(descriptor);
        }
    }
}
