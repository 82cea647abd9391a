/*
 * Builds a table from each KVariance ordinal to a switch case number: INVARIANT 1, IN 2, OUT 3,
 * and any other 0. A constant missing at run time is skipped instead of failing.
 */
package unnamed;

import kotlin.reflect.KVariance;

public final class KVarianceSwitchMapping {
   public static final int[] $SwitchMap$kotlin$reflect$KVariance;

   static {
      int[] map = new int[KVariance.values().length];
      try {
         map[KVariance.INVARIANT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[KVariance.IN.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[KVariance.OUT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$kotlin$reflect$KVariance = map;
   }
}
