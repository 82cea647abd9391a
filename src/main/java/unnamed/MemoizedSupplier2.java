/*
 * Shared Supplier of EdpbFlags that wraps a new EdpbServiceFlags with Suppliers.b and casts each
 * result it returns.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class MemoizedSupplier2 implements Supplier {
    public static final MemoizedSupplier2 INSTANCE = new MemoizedSupplier2();
    public final Supplier supplier = Suppliers.b(new EdpbServiceFlags());

    @Override
    public final Object get() {
        return (EdpbFlags) supplier.get();
    }
}
