/*
 * A singleton LazySupplier whose get casts to SharedInstance what a delegate wrapping
 * SharedInstanceSupplier returns.
 */
package unnamed;

import com.google.common.base.Suppliers;

public final class MemoizedProvider implements LazySupplier {
  public static final MemoizedProvider INSTANCE = new MemoizedProvider();

  public final LazySupplier delegate = Suppliers.b(new SharedInstanceSupplier());

  @Override
  public SharedInstance get() {
    return (SharedInstance) delegate.get();
  }
}
