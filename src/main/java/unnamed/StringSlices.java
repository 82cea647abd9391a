/*
 * Static helpers that cut a string from either end or read its first character. Counts larger than
 * the length are clamped to the length, and negative counts are passed to a throw helper.
 */
package unnamed;

public class StringSlices extends StringTrimmer {
  public static String drop(int count, String str) {
    str.getClass();
    if (!(count >= 0)) {
      // The return after the throw helper is reached only if that helper returns normally.
      MiscHelper.throwIllegalArgument(StringConcat.wrap(count, "Requested character count ", " is less than zero."));
      return null;
    }
    int length = str.length();
    if (count > length) {
      // For example, drop(10, "abc") gives an empty string.
      count = length;
    }
    return str.substring(count);
  }
  
  public static String take(int count, String str) {
    if (!(count >= 0)) {
      MiscHelper.throwIllegalArgument(StringConcat.wrap(count, "Requested character count ", " is less than zero."));
      return null;
    }
    int length = str.length();
    if (count > length) {
      count = length;
    }
    return str.substring(0, count);
  }
  
  public static String takeLast(int count, String str) {
    if (!(count >= 0)) {
      MiscHelper.throwIllegalArgument(StringConcat.wrap(count, "Requested character count ", " is less than zero."));
      return null;
    }
    // Keeps all but the last count characters: takeLast(2, "hello") gives "hel", and a count above
    // the length gives an empty string.
    int length = str.length() - count;
    if (length < 0)
      length = 0; 
    return take(length, str);
  }
  
  public static char first(CharSequence charSequence) {
    charSequence.getClass();
    if (!(charSequence.length() != 0)) {
      TransitionListener.throwNoSuchElement("Char sequence is empty.");

      return '\000';
    } 
    return charSequence.charAt(0);
  }
  
  public static Character firstOrNull(String str) {
    str.getClass();
    // An empty string gives null instead of the exception raised by first.
    return (str.length() == 0) ? null : Character.valueOf(str.charAt(0));
  }
}
