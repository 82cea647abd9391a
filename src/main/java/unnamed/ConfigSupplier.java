package unnamed;

import com.google.common.base.Suppliers;

/**
 * ConfigSupplier - Lazy Supplier Provider
 * Provides a memoized supplier of ConfigValue2.
 */
public final class ConfigSupplier
        implements LazySupplier {
    
    /**
     * Shared single instance; its one delegate backs every get call.
     */
    public static final ConfigSupplier instance = new ConfigSupplier();
    public final LazySupplier delegate = Suppliers.b(new ConfigValueProvider());

    @Override
    public final Object get() {
        // The cast assumes the delegate yields ConfigValue2.
        return ((ConfigValue2) delegate.get());
    }
}
