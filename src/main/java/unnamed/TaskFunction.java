/*
 * Applies one of six asynchronous steps to an input, chosen by opType, with operand as the object
 * each step acts on. The caller must pair each opType with an operand of the matching class, or
 * the cast fails. Types 0 and 3 act on the operand and return h.e; types 1, 2 and 4 return futures
 * derived from the operand. Any other type throws the operand IOException with the input attached
 * as suppressed. Any throwable leaves apply unwrapped.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.measurement.zzmk;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

public final class TaskFunction implements AsyncFunction {
   public final int opType;
   public final Object operand;

   public TaskFunction(Object operand, int opType) {
      this.opType = opType;
      this.operand = operand;
   }

   @Override
   public ListenableFuture apply(Object input) {
      try {
         int type = this.opType;
         Object target = this.operand;
         if (type != 0) {
            if (type != 1) {
               if (type != 2) {
                  if (type != 3) {
                     if (type != 4) {
                        // Any opType above 4 or below 0 lands here; the input must be an
                        // IOException, and because the operand itself is thrown, repeated calls
                        // add more suppressed entries to the same exception.
                        IOException failure = (IOException) target;
                        failure.addSuppressed((IOException) input);
                        throw failure;
                     } else {
                        return com.google.common.util.concurrent.g.y0(((FutureTransform) target).apply(input));
                     }
                  } else {
                     UriWriter writer = (UriWriter) target;
                     writer.write((Uri) com.google.common.util.concurrent.g.w0(writer.uriFuture), input);
                     return com.google.common.util.concurrent.h.e;
                  }
               } else {
                  // The cast checks the input's type even though the value is not used; any input
                  // that is not an EmptyMarker fails with ClassCastException.
                  EmptyMarker marker = (EmptyMarker) input;
                  return ((ResultSource) target).getFuture();
               }
            } else {
               FutureWrapper wrapper = (FutureWrapper) target;
               // A cast to Void succeeds only for null, so this branch expects a null input.
               Void ignored = (Void) input;
               return com.google.common.util.concurrent.g.z0((ListenableFuture) wrapper.futureRef.get());
            }
         } else {
            ConfigManager manager = (ConfigManager) target;
            int code = ((zzmk) input).zza();
            // Only these codes trigger a refresh, and only while the loader is not active
            if ((code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540 || code == 29541 || code == 29542 || code == 29543 || code == 29544) && !manager.configLoader.isActive()) {
               manager.refreshConfiguration();
            }

            return com.google.common.util.concurrent.h.e;
         }
      } catch (Throwable thrown) {
         // sneakyThrow never returns; the throw is only there to give the compiler a terminating
         // statement.
         throw TaskFunction.<RuntimeException>sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this cast does nothing at run time and the original throwable escapes
      // unchanged.
      throw (T) thrown;
   }
}
