/*
 * Static helpers for Turkish-locale numbers, SQL column lookup, Bundle comparison, identifier
 * quoting and typeface creation, plus the two ManufacturerStrategy typeface methods. The number
 * helpers use dot grouping and comma decimals; formatDecimalString builds on formatThousands, and
 * formatGroupedRange builds on formatWithDots. Column lookup is layered: indexOfColumn scans exact
 * names, findColumnIndex adds quoted and prefixed forms, and requireColumnIndex reports the
 * available columns when every form fails. attachThousandsWatcher and removeThousandsWatcher share
 * state only through the textWatcherTag view tag, which is how removal finds the watcher that
 * attach stored.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.google.android.material.textfield.TextInputEditText;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import kotlinx.serialization.MissingFieldException;

public class FormatUtils2 implements ManufacturerStrategy {

    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    public static final int ZERO_C = 0;
    public static final int ZERO_D = 0;
    public static final int ZERO_E = 0;
    public static final int ZERO_F = 0;
    public static final int ZERO_G = 0;
    public static final int ZERO_H = 0;
    public static final int ZERO_I = 0;
    public static final int ZERO_J = 0;
    public static final int ZERO_K = 0;
    public static final int ZERO_L = 0;
    public static final int ZERO_M = 0;
    public static final int ZERO_N = 0;
    public static final int ZERO_O = 0;
    public static final int ZERO_P = 0;
    public static final int ZERO_Q = 0;
    public static final int ZERO_R = 0;

    /**
     * Joins the names with "." and passes each one through quoteIdentifier, so [a, my-name] gives
     * a.`my-name`. An empty list gives an empty string, and any element that is not a PropertyName
     * throws ClassCastException.
     */
    public static final String joinIdentifiers(List list) {
      StringBuilder sb = new StringBuilder();
      Iterator it = list.iterator();
      while (it.hasNext()) {
        PropertyName name = (PropertyName) it.next();
        if (sb.length() > 0) {
          sb.append(".");
        }
        sb.append(quoteIdentifier(name));
      }
      return sb.toString();
    }

    @Override
    public Typeface resolveTypeface(FontWeightSpec weight, int style) {
      return createTypeface(null, weight, style);
    }

    @Override
    public Typeface resolveTypefaceWithFamily(FontFamilyName familyName, FontWeightSpec weight, int style) {
      return createTypeface(familyName.name, weight, style);
    }

    /**
     * Strips prefix str2 from str and prefix str4 from str3. Equal remainders give str5 plus the
     * remainder, and remainders accepted by isOptionalMatch give the same result with "!"
     * appended. Anything else, including a prefix that does not match, gives null. Example: str
     * "a.Foo", str2 "a.", str3 "b.Foo?", str4 "b." and str5 "x." leave "Foo" and "Foo?", which
     * isOptionalMatch accepts, so the result is "x.Foo!".
     */
    public static final String combineMatchingSuffixes(
        String str, String str2, String str3, String str4, String str5) {
      // Here and throughout the class, the getClass calls throw NullPointerException on a null
      // argument before any work is done.
      str.getClass();
      str3.getClass();
      if (StringPredicates.startsWith(str, str2, false)
          && StringPredicates.startsWith(str3, str4, false)) {
        String substring = str.substring(str2.length());
        String substring2 = str3.substring(str4.length());
        String result = str5.concat(substring);
        if (substring.equals(substring2)) {
          return result;
        }
        if (isOptionalMatch(substring, substring2)) {
          result = result.concat("!");
          return result;
        }
      }
      return null;
    }

    public static final void throwMissingFields(
        int i,
        int i2,
        ElementDescriptor elementDescriptor) {
      elementDescriptor.getClass();
      // Bits set in i2 but not in i mark the missing elements.
      int i3 = i2 & (~i);
      ArrayList arrayList = new ArrayList();
      // Walks all 32 bits from the lowest, so bit n names element n. Example: i 0b101 and i2 0b111
      // leave 0b010, which lists only element 1. When every required bit is set the list is empty,
      // and the exception is still thrown.
      for (int i4 = 0; i4 < 32; i4++) {
        if ((i3 & 1) != 0) {
          arrayList.add(elementDescriptor.getElementName(i4));
        }
        i3 >>>= 1;
      }
      throw new MissingFieldException(arrayList, elementDescriptor.getSerialName());
    }

    public static final boolean isOptionalMatch(String str, String str2) {
      str.getClass();
      str2.getClass();
      // && binds tighter than ||, so any one of three tests passes: str2 after
      // StringPredicates.replace of "?" with "" equals str; str2 ends with "?" and equals str plus
      // "?"; or str2 is "(" + str + ")?". Example: "Foo" matches both "Foo?" and "(Foo)?".
      return str.equals(
              StringPredicates.replace(
                  str2, "?", false, ""))
          || StringPredicates.endsWith(str2, "?", false)
              && str.concat("?").equals(str2)
          || ("(" + str + ")?").equals(str2);
    }

    public static void attachThousandsWatcher(EditText editText) {
      editText.getClass();
      ReportWatcher reportWatcher = new ReportWatcher(".", ",", editText);
      editText.addTextChangedListener(reportWatcher);
      // Storing the watcher under textWatcherTag lets removeThousandsWatcher find it later. A
      // second attach adds another listener while the tag keeps only the newest, so a removal
      // detaches just that one.
      editText.setTag(R.id.textWatcherTag, reportWatcher);
    }

    public static void checkState(boolean z, String str, Object... objArr) {
      if (!z) {
        // The message is formatted only when the check fails, so a passing check costs no
        // formatting.
        throw new IllegalStateException(String.format(str, Arrays.copyOf(objArr, objArr.length)));
      }
    }

    public static final String emptyRangeMessage(Number obj, Number obj2) {
      // Writes a half-open interval; for example, 5 and 5 give "Random range is empty: [5, 5).".
      return "Random range is empty: [" + obj + ", " + obj2 + ").";
    }

    public static final String formatThousands(String str) {
      str.getClass();
      // A non-numeric string makes new BigDecimal throw NumberFormatException.
      BigDecimal biggestRemainder = new BigDecimal(str);
      // Turkish symbols group digits with "." and the pattern keeps no fraction digits. So
      // "1234567" gives "1.234.567", and "1234.5" rounds half-even to "1.234".
      DecimalFormat decimalFormat =
          new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.forLanguageTag("tr")));
      String strFormat = decimalFormat.format(biggestRemainder);
      strFormat.getClass();
      return strFormat;
    }

    public static final int indexOfColumn(SqlStatement sqlStatement, String str) {
      sqlStatement.getClass();
      if (sqlStatement instanceof NoOpCallback2) {
        throw null;
      }
      // A linear scan that returns the first exact match, or -1 when no column has that name.
      int columnCount = sqlStatement.getColumnCount();
      for (int i = 0;
          i < columnCount;
          i++) {
        if (str.equals(sqlStatement.getColumnName(i))) {
          return i;
        }
      }
      return -1;
    }

    public static final int findColumnIndex(SqlStatement sqlStatement, String str) {
      sqlStatement.getClass();
      int i = indexOfColumn(sqlStatement, str);
      if (i >= 0) {
        return i;
      }
      // The second attempt matches a column whose reported name is wrapped in backticks, e.g. `id`
      // for "id".
      int quotedIndex =
          indexOfColumn(
              sqlStatement,
              "`" + str + "`");
      if (quotedIndex >= 0) {
        return quotedIndex;
      }
      // From API 26 onward, or for an empty name, the two direct lookups give the final answer.
      if (Build.VERSION.SDK_INT > 25 || str.length() == 0) {
        return -1;
      }
      // Older platforms may report columns prefixed with a table name.
      int columnCount = sqlStatement.getColumnCount();
      String concat = ".".concat(str);
      String quotedSuffix = StringFormatter.concatWithSuffix('`', ".", str);
      for (int i2 = 0; i2 < columnCount; i2++) {
        String columnName = sqlStatement.getColumnName(i2);
        // Requiring two more characters than the name leaves at least one character before the
        // separating dot. For "id", the column "t.id" has length 4, which meets 2 + 2, and it ends
        // with ".id", so it matches. Otherwise the column name must start with a backtick and end
        // with the suffix built by StringFormatter.concatWithSuffix.
        if (columnName.length() >= str.length() + 2
            && (StringPredicates.endsWith(
                    columnName, concat, false)
                || columnName.charAt(0) == '`'
                    && StringPredicates.endsWith(
                        columnName, quotedSuffix, false))) {
          return i2;
        }
      }
      return -1;
    }

    public static final boolean bundleEquals(Bundle bundle, Bundle bundle2) {
      // The same reference, including two nulls, counts as equal without reading any keys.
      if (bundle == bundle2) {
        return true;
      }
      if (bundle.size() != bundle2.size()) {
        return false;
      }
      Set<String> keys = bundle.keySet();
      keys.getClass();
      for (String str : keys) {
        Object obj = bundle.get(str);
        Object obj2 = bundle2.get(str);
        // Values equal by reference or by Intrinsics.areEqual move on. Otherwise both must be
        // non-null and are compared by content: nested bundles recursively, Object arrays deeply,
        // primitive arrays element by element and anything else with equals. If exactly one value
        // is null, the result is false.
        if (obj == obj2 || Intrinsics.areEqual(obj, obj2)) {
          continue;
        } else if (obj != null && obj2 != null) {
          if ((obj instanceof Bundle) && (obj2 instanceof Bundle)) {
            if (!bundleEquals((Bundle) obj, (Bundle) obj2)) {
              return false;
            }
          } else if ((obj instanceof Object[]) && (obj2 instanceof Object[])) {
            if (!
                ArrayUtils.contentDeepEquals((Object[]) obj, (Object[]) obj2)) {
              return false;
            }
          } else if ((obj instanceof byte[]) && (obj2 instanceof byte[])) {
            if (!
                Arrays.equals((byte[]) obj, (byte[]) obj2)) {
              return false;
            }
          } else if ((obj instanceof short[]) && (obj2 instanceof short[])) {
            if (!
                Arrays.equals((short[]) obj, (short[]) obj2)) {
              return false;
            }
          } else if ((obj instanceof int[]) && (obj2 instanceof int[])) {
            if (!
                Arrays.equals((int[]) obj, (int[]) obj2)) {
              return false;
            }
          } else if ((obj instanceof long[]) && (obj2 instanceof long[])) {
            if (!
                Arrays.equals((long[]) obj, (long[]) obj2)) {
              return false;
            }
          } else if ((obj instanceof float[]) && (obj2 instanceof float[])) {
            if (!
                Arrays.equals((float[]) obj, (float[]) obj2)) {
              return false;
            }
          } else if ((obj instanceof double[]) && (obj2 instanceof double[])) {
            if (!
                Arrays.equals((double[]) obj, (double[]) obj2)) {
              return false;
            }
          } else if ((obj instanceof char[]) && (obj2 instanceof char[])) {
            if (!
                Arrays.equals((char[]) obj, (char[]) obj2)) {
              return false;
            }
          } else if ((obj instanceof boolean[]) && (obj2 instanceof boolean[])) {
            if (!
                Arrays.equals((boolean[]) obj, (boolean[]) obj2)) {
              return false;
            }
          } else if (!obj.equals(obj2)) {
            return false;
          }
        } else {
          return false;
        }
      }
      return true;
    }

    public static final int bundleHashCode(Bundle bundle) {
      // Starts at 1 and folds in each value as 31 * hash + valueHash. Bundles and arrays are
      // hashed by content to match bundleEquals, and null values add 0. Example: a single key
      // holding Integer 5 gives 31 * 1 + 5 = 36.
      int i = 1;
      Set<String> keys = bundle.keySet();
      keys.getClass();
      for (String str : keys) {
        Object obj = bundle.get(str);
        int valueHash = 0;
        if (obj instanceof Bundle) {
          valueHash = bundleHashCode((Bundle) obj);
        } else if (obj instanceof Object[]) {
          valueHash = Arrays.deepHashCode((Object[]) obj);
        } else if (obj instanceof byte[]) {
          valueHash = Arrays.hashCode((byte[]) obj);
        } else if (obj instanceof short[]) {
          valueHash = Arrays.hashCode((short[]) obj);
        } else if (obj instanceof int[]) {
          valueHash = Arrays.hashCode((int[]) obj);
        } else if (obj instanceof long[]) {
          valueHash = Arrays.hashCode((long[]) obj);
        } else if (obj instanceof float[]) {
          valueHash = Arrays.hashCode((float[]) obj);
        } else if (obj instanceof double[]) {
          valueHash = Arrays.hashCode((double[]) obj);
        } else if (obj instanceof char[]) {
          valueHash = Arrays.hashCode((char[]) obj);
        } else if (obj instanceof boolean[]) {
          valueHash = Arrays.hashCode((boolean[]) obj);
        } else if (obj != null) {
          valueHash = obj.hashCode();
        }
        i = (31 * i) + valueHash;
      }
      return i;
    }

    public static Typeface createTypeface(String str, FontWeightSpec weight, int i) {
      // Only style 0 with NORMAL weight and no family name returns Typeface.DEFAULT directly.
      // Every other combination goes through the weighted Typeface.create, which exists from API
      // 28. That call starts from the family resolved with style 0, or from the default typeface
      // when the name is null.
      if (i == 0 && Intrinsics.areEqual(weight, FontWeightSpec.NORMAL)) {
        if (str == null || str.length() == 0) {
          return Typeface.DEFAULT;
        }
      }
      // Style 1 selects the italic variant.
      return Typeface.create(
          str == null ? Typeface.DEFAULT : Typeface.create(str, 0), weight.weight, i == 1);
    }

    public static void logCaller(Serializable serializable) {
      logCallerInfo();
      String.valueOf(serializable);
      logCallerInfo();
      String.valueOf(serializable);
    }

    public static final int requireColumnIndex(SqlStatement sqlStatement, String str) {
      sqlStatement.getClass();
      // On a miss, gathers every column name in order so the report passed to
      // ExceptionLogger.failWithMessage can list what exists. The final return of 0 is reached
      // only if that call returns.
      int index = findColumnIndex(sqlStatement, str);
      if (index >= 0) {
        return index;
      }
      int columnCount = sqlStatement.getColumnCount();
      ArrayList arrayList = new ArrayList(columnCount);
      for (int i = 0; i < columnCount; i++) {
        arrayList.add(sqlStatement.getColumnName(i));
      }
      ExceptionLogger.failWithMessage(
          93,
          str,
          "' does not exist. Available columns: [",
          ListUtils.joinToString(arrayList, null, null, null, null, 63),
          "Column '");
      return 0;
    }

    /**
     * Uses Turkish symbols with exactly two fraction digits. Example: 1234.5 gives "1.234,50".
     * When the fraction of |d| is below 0.0005, StringSlices.takeLast drops the last three
     * characters (the comma and the zero fraction), so 12.0 gives "12".
     */
    public static final String formatDecimal(double d) {
      // Math.abs makes a negative value test the same fraction, so -12.0002 takes the same branch
      // as 12.0002. The test uses the unrounded value: 1.9996 has fraction 0.9996, so it keeps
      // "2,00" even though it rounds to a whole number.
      if (Math.abs(d) % 1.0d < 5.0E-4d) {
        NumberFormat numberFormatGetInstance =
            NumberFormat.getInstance(Locale.forLanguageTag("tr"));
        numberFormatGetInstance.setMaximumFractionDigits(2);
        numberFormatGetInstance.setMinimumFractionDigits(2);
        String strFormat = numberFormatGetInstance.format(d);
        strFormat.getClass();
        return StringSlices.takeLast(3, strFormat);
      }
      NumberFormat numberFormatGetInstance2 =
          NumberFormat.getInstance(Locale.forLanguageTag("tr"));
      numberFormatGetInstance2.setMaximumFractionDigits(2);
      numberFormatGetInstance2.setMinimumFractionDigits(2);
      String strFormat2 = numberFormatGetInstance2.format(d);
      strFormat2.getClass();
      return strFormat2;
    }

    public static final LinkedSegment castSegment(Object obj) {
      // The NetworkFetcher.CLOSED sentinel is reported through StringFormatter.error and yields
      // null if that call returns. Any other value that is not a LinkedSegment throws
      // ClassCastException.
      if (obj == NetworkFetcher.CLOSED) {
        StringFormatter.error("Does not contain segment");
        return null;
      }
      return (LinkedSegment) obj;
    }

    public static void logCallerInfo() {
      StackTraceElement[] stackTrace = new Throwable().getStackTrace();
      stackTrace[2].getMethodName();
      String className = stackTrace[2].getClassName();
      stackTrace[2].getLineNumber();
      className.substring(className.lastIndexOf(46) + 1);
    }

    public static final boolean isUndefined(Object obj) {
      // An identity check against the same sentinel that castSegment rejects.
      return obj == NetworkFetcher.CLOSED;
    }

    public static SuspendIterator createContinuationRef(Function2 function2) {
      SuspendIterator latchContinuation = new SuspendIterator();
      // The continuation is passed as both arguments to a, and the result is stored in its own
      // nextStep, so the continuation must exist before the call.
      latchContinuation.nextStep = IntrinsicsKt__IntrinsicsJvmKt.a(function2, latchContinuation, latchContinuation);
      return (SuspendIterator<Object>) latchContinuation;
    }

    public static final void scrollToTop(RecyclerView recyclerView, Integer num) {
      recyclerView.getClass();
      // A null position becomes 0. Posting runs the ViewPostAction later on the UI thread rather
      // than inside this call.
      recyclerView.post(new ViewPostAction(recyclerView, num != null ? num.intValue() : 0, 3));
    }

    public static final String formatDecimalString(String str) {
      String str2;
      // Null or empty input returns "", and non-numeric input throws NumberFormatException from
      // BigDecimal. toPlainString removes any exponent, so "1E+3" becomes "1000".
      if (str != null && str.length() != 0) {
        str2 = new BigDecimal(str).toPlainString();
      } else {
        str2 = null;
      }
      if (str2 != null && str2.length() != 0) {
        if (StringTrimmer.contains(str2, ",")) {
          List parts =
              StringTrimmer.split(
                  str2, new String[] {
                    ","
                  });
          String strFormatThousands =
              formatThousands(
                  StringPredicates.replace(
                      (String) parts.get(0), ".", false, ""));
          if (Integer.parseInt((String) parts.get(1)) > 0) {
            return strFormatThousands + "," + parts.get(1);
          }
          return strFormatThousands;
        }
        // toPlainString writes the fraction after ".". The integer part is grouped, and the
        // fraction is kept only if it parses above zero: "1234.50" gives "1.234,50", "1234.00"
        // gives "1.234" and "-1234.5" gives "-1.234,5". A fraction longer than an int can hold,
        // such as ten nines, makes Integer.parseInt throw NumberFormatException.
        if (StringTrimmer.contains(str2, ".")) {
          List parts2 =
              StringTrimmer.split(
                  str2, new String[] {
                    "."
                  });
          String strFormatThousands2 = formatThousands((String) parts2.get(0));
          if (Integer.parseInt((String) parts2.get(1)) > 0) {
            return strFormatThousands2 + "," + parts2.get(1);
          }
          return strFormatThousands2;
        }
        // Whole numbers only need grouping, e.g. "1234567" gives "1.234.567".
        return formatThousands(
            StringPredicates.replace(str2, ".", false, ""));
      }
      return "";
    }

    public static final String formatWithDots(int i) {
      StringBuilder sb = new StringBuilder(String.valueOf(i));
      // Insert a dot before every group of three digits, counting from the right.
      int index = sb.length() - 3;
      int last = LegacyStrategy.progressionLastElement(index, 1, -3);
      if (last <= index) {
        while (true) {
          // Dots are inserted from right to left, so each insert leaves the positions still to be
          // used unshifted.
          sb.insert(index, '.');
          if (index == last) {
            break;
          }
          index -= 3;
        }
      }
      return sb.toString();
    }

    public static final String formatGroupedRange(String str) {
      boolean commaSeparated;
      List parts;
      str.getClass();
      // Existing dots are removed first. If the text contains a comma it is the separator;
      // otherwise a space is.
      if (StringTrimmer.contains(str, ",")) {
        commaSeparated = true;
        parts =
            StringTrimmer.split(
                StringPredicates.replace(
                    str, ".", false, ""),
                new String[] {
                  ","
                });
      } else {
        commaSeparated = false;
        parts =
            StringTrimmer.split(
                StringPredicates.replace(
                    str, ".", false, ""),
                new String[] {
                  " "
                });
      }
      // Only input with exactly two parts is rewritten: the first part is grouped and rejoined
      // with the same separator, e.g. "1234,5" gives "1.234,5" and "1234 TL" gives "1.234 TL". Any
      // other part count returns the input unchanged, dots included.
      if (parts.size() == 2) {
        String str2 = (String) parts.get(0);
        String str3 = (String) parts.get(1);
        try {
          str2 = formatWithDots(Integer.parseInt(str2));
        } catch (Exception unused) {
          str2.getClass();
          StringBuilder sb = new StringBuilder(str2);
          int index = sb.length() - 3;
          int last = LegacyStrategy.progressionLastElement(index, 1, -3);
          if (last <= index) {
            while (true) {
              sb.insert(index, '.');
              if (index == last) {
                break;
              }
              index -= 3;
            }
          }
          str2 = sb.toString();
        }
        if (commaSeparated) {
          str = ExceptionLogger.concat(str2, ",", str3);
        } else {
          str = ExceptionLogger.concat(str2, " ", str3);
        }
      }
      return str;
    }

    public static final Double parseDoubleOrNull(String str) {
      if (str == null) {
        return null;
      }
      try {
        // Drops the "." grouping and turns the "," decimal into ".", so "1.234,5" parses as
        // 1234.5. Null or unparseable input gives null.
        return Double.valueOf(
            Double.parseDouble(
                StringPredicates.replace(
                    StringPredicates.replace(
                        str, ".", false, ""),
                    ",",
                    false,
                    ".")));
      } catch (Exception unused) {
        return null;
      }
    }

    public static final Double parseLocaleDouble(String str) {
      str.getClass();
      try {
        NumberFormat instance =
            NumberFormat.getNumberInstance(Locale.forLanguageTag("tr"));
        instance.setMaximumFractionDigits(2);
        instance.setMinimumFractionDigits(2);
        // parse reads a number from the start of the text and ignores what follows, so "12,5 TL"
        // gives 12.5. Text that does not start with a number throws ParseException, which becomes
        // null.
        Number number = instance.parse(str);
        if (number != null) {
          return Double.valueOf(
              number.doubleValue());
        }
        return null;
      } catch (Exception unused) {
        return null;
      }
    }

    public static final void removeThousandsWatcher(TextInputEditText textInputEditText) {
      textInputEditText.getClass();
      Object tag = textInputEditText.getTag(R.id.textWatcherTag);
      // A missing tag, or one that is not a TextWatcher, leaves the field untouched; the tag
      // itself is never cleared.
      TextWatcher textWatcher =
          tag instanceof TextWatcher ? (TextWatcher) tag:null;
      if (textWatcher != null) {
        textInputEditText.removeTextChangedListener(textWatcher);
      }
    }

    public static final String quoteIdentifier(PropertyName name) {
      name.getClass();
      String str = name.asString();
      str.getClass();
      // A name stays unquoted only when it is not in ReservedKeywords.KEYWORDS and every character
      // is a letter, a digit or "_", with non-ASCII letters counting as letters. Any other name is
      // wrapped in backticks: "my_name" stays as it is, and "my-name" becomes `my-name`.
      if (!ReservedKeywords.KEYWORDS.contains(str)) {
        int i = 0;
        int nLength = str.length();
        while (true) {
          if (i < nLength) {
            char ch = str.charAt(i);
            if (Character.isLetterOrDigit(ch) || ch == '_') {
              i++;
            } else {
              break;
            }
          } else {
            String result = name.asString();
            result.getClass();
            return result;
          }
        }
      }
      String str2 = name.asString();
      str2.getClass();
      return "`".concat(str2).concat("`");
    }
}
