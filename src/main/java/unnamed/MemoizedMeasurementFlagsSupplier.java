/*
 * Singleton that passes a MeasurementFlags object to Suppliers.b once and returns that supplier's
 * value as a BooleanCheck, typed as Object.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class MemoizedMeasurementFlagsSupplier implements LazySupplier {
    public static final MemoizedMeasurementFlagsSupplier INSTANCE = new MemoizedMeasurementFlagsSupplier();
    public final LazySupplier supplier = Suppliers.b(new MeasurementFlags());

    @Override
    public final Object get() {
        return (BooleanCheck) this.supplier.get();
    }
}
