/*
 * Holds one shared regex that matches any single character that is neither a letter nor a digit.
 */
package unnamed;

import kotlin.text.Regex;

public final class RegexConstants {

   public static final Regex nonAlphanumericRegex =  new Regex("[^\\p{L}\\p{Digit}]");

}
