/*
 * Singleton that passes a FeatureFlagsSource to Suppliers.b once, at construction, and on each get
 * returns that supplier's value cast to FeatureFlags.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class MemoizedFeatureFlagsSupplier implements LazySupplier {
    public static final MemoizedFeatureFlagsSupplier INSTANCE = new MemoizedFeatureFlagsSupplier();
    public final LazySupplier supplier = Suppliers.b(new FeatureFlagsSource());

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) this.supplier.get();
    }
}
