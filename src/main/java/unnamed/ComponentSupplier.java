/*
 * Keeps one eagerly created shared instance whose get returns the value of a delegate, built with
 * Suppliers.b from a HolderFactory, cast to Holder.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class ComponentSupplier implements LazySupplier {
    public static final ComponentSupplier INSTANCE;
    public final LazySupplier instance$delegate = Suppliers.b(new HolderFactory());

    @Override
    public final Object get() {
        LazySupplier delegate = instance$delegate;
        return (Holder) delegate.get();
    }

    static {
        ComponentSupplier instance = new ComponentSupplier();
        INSTANCE = instance;
    }
}
