/*
 * Shared single instance whose get reads from a supplier built around a CachedValueSupplier and
 * casts the result to CachedValue.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class MemoizedSupplier implements LazySupplier {

    @Override
    public final Object get() {
        return (CachedValue) supplier.get();
    }

    public static final MemoizedSupplier INSTANCE = new MemoizedSupplier();

    public final LazySupplier supplier = Suppliers.b(new CachedValueSupplier());
}
