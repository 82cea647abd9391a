/*
 * Writes an Iterable by passing each element, in iteration order, to the wrapped adapter.
 */
package unnamed;

import java.io.IOException;

public final class IterableTypeAdapter extends ParameterAdapter {
     public final ParameterAdapter delegate;

     public IterableTypeAdapter(ParameterAdapter delegate) {
          this.delegate = delegate;
     }

     @Override
     public final void write(WriteTarget writeTarget, Object value) throws IOException {
          // A null value writes nothing, and any other value that is not an Iterable fails this
          // cast.
          Iterable iterable = (Iterable) value;
          if (iterable != null) {
               for (Object element : iterable) {
                    delegate.write(writeTarget, element);
               }
          }
     }
}
