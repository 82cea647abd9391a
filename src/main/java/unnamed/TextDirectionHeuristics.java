/*
 * Decides whether text should be laid out right-to-left. Four shared heuristics are built once:
 * two with no algorithm that always answer their fixed default, and two that scan for the first
 * strong directional character and use the default only when none is found. isRtl checks the
 * range, asks the algorithm and maps its three-way result to a boolean.
 */
package unnamed;

public final class TextDirectionHeuristics {
   public static final TextDirectionHeuristicInternal FIRST_STRONG_LTR;
   public static final TextDirectionHeuristicInternal FIRST_STRONG_RTL;
   public static final TextDirectionHeuristicInternal LTR;
   public static final TextDirectionHeuristicInternal RTL;

   static {
      FirstStrongAlgorithm algorithm = FirstStrongAlgorithm.INSTANCE;
      // A null algorithm makes isRtl return the default without reading the text.
      LTR = new TextDirectionHeuristicInternal(null, false);
      RTL = new TextDirectionHeuristicInternal(null, true);
      FIRST_STRONG_LTR = new TextDirectionHeuristicInternal(algorithm, false);
      FIRST_STRONG_RTL = new TextDirectionHeuristicInternal(algorithm, true);
   }

   public interface TextDirectionAlgorithm {
      int checkRtl(CharSequence text, int length);
   }

   public static final class FirstStrongAlgorithm implements TextDirectionAlgorithm {
      public static final FirstStrongAlgorithm INSTANCE = new FirstStrongAlgorithm();

      // Returns 0 for right-to-left, 1 for left-to-right, 2 if no strong character is found
      @Override
      public final int checkRtl(CharSequence text, int length) {
         int result = 2;

         // The loop stops as soon as result becomes 0 or 1; for "1a" the digit leaves result at 2
         // and the letter then sets 1.
         for(int index = 0; index < length && result == 2; ++index) {
            byte directionality = Character.getDirectionality(text.charAt(index));
            TextDirectionHeuristicInternal ltr = TextDirectionHeuristics.LTR;
            // Directionality 0 is left-to-right, and 14 and 15, the left-to-right embedding and
            // override codes, break out to the same assignment of 1.
            if (directionality != 0) {
               if (directionality != 1 && directionality != 2) {
                  switch(directionality) {
                  case 14:
                  case 15:
                     break;
                  case 16:
                  // 1 and 2 are the right-to-left and Arabic codes; with 16 and 17, the
                  // right-to-left embedding and override codes, they all set 0.
                  case 17:
                     result = 0;
                     continue;
                  default:
                     result = 2;
                     continue;
                  }
               } else {
                  result = 0;
                  continue;
               }
            }

            result = 1;
         }

         return result;
      }
   }

   public abstract static class TextDirectionHeuristicImpl {
      public final TextDirectionAlgorithm mAlgorithm;

      public TextDirectionHeuristicImpl(TextDirectionAlgorithm algorithm) {
         this.mAlgorithm = algorithm;
      }

      public abstract boolean defaultIsRtl();

      public final boolean isRtl(CharSequence text, int length) {
         // Length must lie within 0..text.length(); null text or an out-of-range length is handed
         // to StringHelper.throwIllegalArgument instead.
         if (text != null && length >= 0 && text.length() - length >= 0) {
            TextDirectionAlgorithm algorithm = this.mAlgorithm;
            if (algorithm == null) {
               return this.defaultIsRtl();
            } else {
               // 0 means right-to-left and 1 left-to-right; 2, as for all-digit text, uses the
               // default, so FIRST_STRONG_RTL answers true for "123" while FIRST_STRONG_LTR
               // answers false.
               int result = algorithm.checkRtl(text, length);
               if (result != 0) {
                  if (result != 1) {
                     return this.defaultIsRtl();
                  } else {
                     return false;
                  }
               } else {
                  return true;
               }
            }
         } else {
            StringHelper.throwIllegalArgument();
            return false;
         }
      }
   }

   public static final class TextDirectionHeuristicInternal extends TextDirectionHeuristicImpl {
      public final boolean mDefaultIsRtl;

      public TextDirectionHeuristicInternal(TextDirectionAlgorithm algorithm, boolean defaultIsRtl) {
         super(algorithm);
         this.mDefaultIsRtl = defaultIsRtl;
      }

      @Override
      public final boolean defaultIsRtl() {
         return this.mDefaultIsRtl;
      }
   }
}
