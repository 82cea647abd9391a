package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

/** Keeps the second array when it equals the stored one, otherwise yields the stored array. */
public final class ByteArrayEqualsSelector implements BiFunction {
   public final byte[] value;

   public ByteArrayEqualsSelector(byte[] value) {
      super();
      this.value = value;
   }

   @Override
   public final Object apply(Object first, Object second) {
      byte[] candidate = (byte[])second;
      // Compares contents, not references. On a match the incoming array is returned, so the
      // caller may get a different instance with the same bytes. first is ignored.
      return Arrays.equals(candidate, this.value) ? candidate : this.value;
   }
}
