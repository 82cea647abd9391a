/*
 * Holds the products repository passed to its constructor in a public final field, fixed for the
 * object's life.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

@AnnotationMarker
public final class AtomicStateHolder {
    public final ProductsRepository source;

    public AtomicStateHolder(ProductsRepository source) {
        this.source = source;
        new AtomicReference<>(null);
    }
}
