/*
 * A shared INSTANCE whose get and ensureLoaded both read a ToggleState from a ToggleStateSupplier
 * wrapped by Suppliers.b.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class LazyProvider implements LazySupplier {
    public static final LazyProvider INSTANCE = new LazyProvider();
    public final LazySupplier supplier = Suppliers.b(new ToggleStateSupplier());

    @Override
    public final Object get() {
        return (ToggleState) supplier.get();
    }

    /**
     * The value is read only for the side effect of reading it; the result is discarded.
     */
    public static void ensureLoaded() {
        ((ToggleState) INSTANCE.supplier.get()).getClass();
    }
}
