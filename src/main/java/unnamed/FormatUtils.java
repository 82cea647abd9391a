/*
 * Collects unrelated static helpers: shaping text for display (first-letter capitalization, name
 * shortening, camel-case splitting, duration formatting, Turkish lower-casing), Android
 * SpannableString styling for amounts, fonts and a clickable address, a bridge that awaits a
 * TaskResult from a coroutine, and two builders of an h attribute collection keyed by an ItemSet.
 * formatSentence and splitCamelCaseWords both pass each word through capitalize, so its locale
 * rules apply to them too. The instance side only implements ElapsedClock by reading the device's
 * elapsed-realtime clock. All other members are static and share no mutable state.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.dorleren.hantal.goshopier.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.logging.Logger;

import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;
import kotlin.reflect.jvm.internal.impl.types.d;
import kotlin.reflect.jvm.internal.impl.types.h;
import kotlin.text.Regex;

public class FormatUtils implements ElapsedClock {
    public static final int CONSTANT_A = 0;
    public static final int CONSTANT_B = 0;
    public static final int CONSTANT_C = 0;
    public static final int CONSTANT_D = 0;
    public static final int CONSTANT_E = 0;
    public static final int CONSTANT_F = 0;
    public static final int CONSTANT_LOWER_C = 0;
    public static final int CONSTANT_LOWER_E = 0;
    public static final int CONSTANT_LOWER_S = 0;
    public static final int CONSTANT_LOWER_T = 0;
    public static final int CONSTANT_LOWER_U = 0;
    public static final int CONSTANT_LOWER_V = 0;
    public static final int CONSTANT_LOWER_W = 0;
    public static final int CONSTANT_LOWER_X = 0;
    public static final int CONSTANT_LOWER_Y = 0;
    public static final int CONSTANT_LOWER_Z = 0;

    /**
     * Pads the message to 22 characters so task names line up in the fine-level log, e.g. queue
     * "q1", message "scheduled" and task "t" give "q1 scheduled" followed by 13 padding spaces,
     * then ": t".
     */
    public static final void debugLog(Logger logger, BaseDelayedTask baseDelayedTask, TaskQueue2 taskQueue, String str) {
        String format = String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1));
        logger.fine(taskQueue.name + " " + format + ": " + baseDelayedTask.name);
    }

    /**
     * A non-null callback takes precedence and its result is cast to CharSequence; otherwise null
     * and CharSequence are appended directly (Appendable writes null as "null"), a Character as a
     * single char, and anything else through toString.
     */
    public static void appendTo(Appendable appendable, Object obj, Callback4 callback4) throws IOException {
        if (callback4 != null) {
            appendable.append((CharSequence) callback4.invoke(obj));
            return;
        }
        boolean z = obj == null ? true : obj instanceof CharSequence;
        if (z) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(obj.toString());
        }
    }

    // Returns the task result directly when it is already complete, otherwise suspends until it completes.
    public static final Object awaitTask(TaskResult taskResult, ContinuationFrame continuation) {
        // A finished task is answered without suspending: a stored exception is rethrown
        // unchecked, a cancelled task becomes CancellationException, and only a successful one
        // returns its result.
        if (taskResult.isComplete()) {
            Exception exception = taskResult.getException();
            if (exception != null) {
                throw sneakyThrow(exception);
            } else if (!taskResult.isCanceled()) {
                return taskResult.getResult();
            } else {
                throw new CancellationException("Task " + taskResult + " was cancelled normally.");
            }
        } else {
            // The caller's continuation is wrapped before the listener is registered on the
            // DEFAULT executor, and whatever r() yields is handed back to the caller unchanged.
            kotlinx.coroutines.c cancellable = new kotlinx.coroutines.c(1, IntrinsicsKt__IntrinsicsJvmKt.b(continuation));
            cancellable.s();
            taskResult.addCompletionListener(CallbackExecutors.DEFAULT, new IndexedCallback(cancellable, 15));
            Object result = cancellable.r();
            return result;
        }
    }

    /**
     * Changes only the first character, using the default locale, and copies the rest untouched;
     * empty input is returned as it is.
     */
    public static final String capitalize(String str) {
        if (str.length() <= 0) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        char charAt = str.charAt(0);
        String valueOf = String.valueOf(charAt);
        String first;
        if (Character.isLowerCase(charAt)) {
            Locale locale = Locale.getDefault();
            first = valueOf.toUpperCase(locale);
            // When upper-casing turns one char into several, only the first stays upper case and
            // the tail is lowered, e.g. "ß" becomes "SS" and then "Ss".
            if (first.length() > 1) {
                // U+0149 has a multi-character upper case form that is left unchanged
                if (charAt != 329) {
                    char charAt2 = first.charAt(0);
                    String substring = first.substring(1);
                    String lowerCase = substring.toLowerCase(Locale.ROOT);
                    first = charAt2 + lowerCase;
                }
            } else if (first.equals(String.valueOf(charAt).toUpperCase(Locale.ROOT))) {
                first = String.valueOf(Character.toTitleCase(charAt));
            }
        } else {
            first = valueOf;
        }
        sb.append(first);
        String substring2 = str.substring(1);
        sb.append(substring2);
        return sb.toString();
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * The input is in nanoseconds; the unit is µs, ms or s by magnitude, rounding half away from
     * zero, e.g. 1 499 999 becomes (1 499 999 + 500 000) / 1 000 000 = 1 ms and -1 500 becomes (-1
     * 500 - 500) / 1 000 = -2 µs. The 999 500 thresholds move up a unit where the smaller one
     * would round to 1000.
     */
    public static final String formatDuration(long j) {
        String str;
        if (j <= -999500000) {
            str = ((j - 500000000) / 1000000000) + " s ";
        } else if (j <= -999500) {
            str = ((j - 500000) / 1000000) + " ms";
        } else if (j <= 0) {
            str = ((j - 500) / 1000) + " " + '\u00b5' + 's';
        } else if (j < 999500) {
            str = ((j + 500) / 1000) + " " + '\u00b5' + 's';
        } else if (j < 999500000) {
            str = ((j + 500000) / 1000000) + " ms";
        } else {
            str = ((j + 500000000) / 1000000000) + " s ";
        }
        // Right-aligns to six characters; the seconds strings carry a trailing space so every unit
        // is two characters wide, like "ms" and "µs".
        String format = String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
        return format;
    }

    // Capitalizes the words of a name; with two or more words the last kept word is shortened to its initial.
    public static final String formatSentence(String str) {
        String str2;
        // Input is lower-cased with the root locale and trimmed before any casing, so "JOHN" ends
        // up as "John".
        if (str != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = str.toLowerCase(locale);
            str2 = StringExtensions.trim(lowerCase).toString();
        } else {
            str2 = null;
        }
        // Null gives an empty string, and text without a space is capitalized as a single word.
        if (str2 == null || !StringExtensions.contains(str2, " ")) {
            if (str2 == null) {
                return "";
            }
            return capitalize(str2);
        } else {
            List<String> parts = StringExtensions.split(str2, new String[]{" "});
            // Runs of spaces split into empty pieces, which are dropped here so they never count
            // as words.
            ArrayList arrayList = new ArrayList();
            for (String str3 : parts) {
                if (!EqualityUtils.areEqual((String) str3, "")) {
                    arrayList.add(str3);
                }
            }
            if (arrayList.size() == 1) {
                return capitalize((String) arrayList.get(0));
            }
            // Two words, e.g. "ada lovelace", give "Ada L.".
            if (arrayList.size() == 2) {
                String format = String.format("%s %s.", Arrays.copyOf(new Object[]{capitalize((String) arrayList.get(0)), StringSlices.first(capitalize((String) arrayList.get(1)))}, 2));
                return format;
            } else if (arrayList.size() < 3) {
                return "";
            } else {
                String format2 = String.format("%s %s %s.", Arrays.copyOf(new Object[]{capitalize((String) arrayList.get(0)), capitalize((String) arrayList.get(1)), StringSlices.first(capitalize((String) arrayList.get(2)))}, 3));
                return format2;
            }
        }
    }

    /**
     * Applies a 13 dip size and the font resource i to the whole text; flag 34 is
     * SPAN_EXCLUSIVE_INCLUSIVE, so text later appended at the end inherits the style but text
     * inserted at the start does not.
     */
    public static final SpannableString createStyledText(int i, Context context, String str) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new AbsoluteSizeSpan(13, true), 0, spannableString.length(), 34);
        spannableString.setSpan(new CustomTypefaceSpan(TypedValueCache.getFont(context, i)), 0, spannableString.length(), 34);
        return spannableString;
    }

    /**
     * The accessor argument is ignored; the provider's value is returned as it is.
     */
    public static final Object invokeSupplier(ValueProvider5 valueProvider5, KPropertyAccessor kPropertyAccessor) {
        return valueProvider5.invoke();
    }

    /**
     * Extracts a 5-bit field starting at bit i2, e.g. nameMask(0b101000000, 5) gives 0b01010 = 10.
     */
    public static final int nameMask(int i, int i2) {
        return (i >> i2) & 31;
    }

    /**
     * Turkish rules map 'I' to dotless 'ı' and 'İ' to 'i', unlike Locale.ROOT.
     */
    public static final String toLowerCaseTurkish(String str) {
        String lowerCase = str.toLowerCase(new Locale("tr", "TR"));
        return lowerCase;
    }

    public static final SpannableString linkifyEmail(ClickAction clickAction, Context context, String str) {
        SpannableString spannableString = new SpannableString(str);
        int index = StringExtensions.indexOf(str, "help@mail.example", 0, 6);
        // Only the first occurrence is made clickable and tinted, and without one the text comes
        // back unstyled; flag 33 keeps both spans exclusive at each end, so inserted neighbouring
        // text does not join the link.
        if (index >= 0) {
            // 17 is the length of the address
            spannableString.setSpan(new ClickActionSpan(clickAction), index, index + 17, 33);
            spannableString.setSpan(new ForegroundColorSpan(context.getColor(R.color.shopierPurple)), index, index + 17, 33);
        }
        return spannableString;
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleave(String str, String str2) {
        // The first string must be as long as the second or one longer, e.g. ("ace", "bd") gives
        // "abcde"; any other pair is reported through MiscHelper.fail.
        if (str.length() - str2.length() < 0 || str.length() - str2.length() > 1) {
            MiscHelper.fail("Invalid input received");
            return null;
        }
        StringBuilder sb = new StringBuilder(str2.length() + str.length());
        int length = str.length();
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            sb.append(str.charAt(i));
            // This check only matters on the last step, when the first string is the longer one.
            if (str2.length() > i) {
                sb.append(str2.charAt(i));
            }
            i = i2;
        }
        String sb2 = sb.toString();
        return sb2;
    }

    /**
     * With a comma, the part from the comma onward is 13 dip semibold and the part before it bold,
     * e.g. "1.250,99" gets bold "1.250" and a smaller ",99"; without a comma the whole text is
     * bold. A non-null colour int tints all of it.
     */
    public static final SpannableString styleAmount(String str, Integer num, Context context) {
        SpannableString spannableString = new SpannableString(str);
        if (StringExtensions.contains(str, ",")) {
            spannableString.setSpan(new AbsoluteSizeSpan(13, true), StringExtensions.indexOf(str, ",", 0, 6), spannableString.length(), 34);
            spannableString.setSpan(new CustomTypefaceSpan(TypedValueCache.getFont(context, R.font.gilroy_semibold)), StringExtensions.indexOf(str, ",", 0, 6), spannableString.length(), 34);
            spannableString.setSpan(new CustomTypefaceSpan(TypedValueCache.getFont(context, R.font.gilroy_bold)), 0, StringExtensions.indexOf(str, ",", 0, 6), 34);
            if (num != null) {
                spannableString.setSpan(new ForegroundColorSpan(num.intValue()), 0, spannableString.length(), 34);
            }
        } else {
            spannableString.setSpan(new CustomTypefaceSpan(TypedValueCache.getFont(context, R.font.gilroy_bold)), 0, str.length(), 34);
            if (num != null) {
                spannableString.setSpan(new ForegroundColorSpan(num.intValue()), 0, spannableString.length(), 34);
            }
        }
        return spannableString;
    }

    public static final h normalizeIntersection(h attributes, ItemSet itemSet) {
        if (d.a(attributes) == itemSet) {
            return attributes;
        }
        ItemSetAttribute existing = (ItemSetAttribute) d.b.a(d.a_4[0], attributes);
        h filtered = null;
        // Entries equal to the found ItemSetAttribute are filtered out, and a new collection is
        // built only when the filter removed something; otherwise the original is kept.
        if (existing != null) {
            if (!attributes.isEmpty()) {
                Iterable entries = attributes.c;
                ArrayList arrayList = new ArrayList();
                for (Object next : entries) {
                    if (!EqualityUtils.areEqual((BaseAttribute) next, existing)) {
                        arrayList.add(next);
                    }
                }
                if (arrayList.size() != attributes.c.b()) {
                    h.e.getClass();
                    filtered = h.a.c(arrayList);
                }
            } else {
                filtered = attributes;
            }
            if (filtered != null) {
                attributes = filtered;
            }
        }
        // A new ItemSetAttribute is added only when itemSet has elements and the slot for its key
        // is still empty, so an empty itemSet leaves the collection without one.
        if (itemSet.iterator().hasNext() || !itemSet.isEmpty()) {
            ItemSetAttribute added = new ItemSetAttribute(itemSet);
            int b = h.e.b(added.getKey());
            if (attributes.c.get(b) == null) {
                // An empty collection is replaced by a new single-entry one; otherwise the
                // attribute is appended to the existing entries.
                if (attributes.isEmpty()) {
                    return new h(ByteBufferEncoder.listOfSingle(added));
                }
                List<BaseAttribute> attributeList = ListUtils.toList(attributes);
                return h.a.c(ListUtils.plus(attributeList, added));
            }
        }
        return attributes;
    }

    // Splits a camel case string before upper case letters (Turkish letters included) into capitalized words.
    public static final String splitCamelCaseWords(String str) {
        // The zero-width lookahead splits before each capital without consuming it, e.g.
        // "ÇokSatanÜrünler" splits into "Çok", "Satan" and "Ürünler".
        Iterable<String> split = new Regex("(?=[A-Z\u00dc\u015e\u00c7\u00d6\u0130\u011e])").split(str, 0);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(split, 10));
        for (String str2 : split) {
            String lowerCase = str2.toLowerCase(Locale.ROOT);
            arrayList.add(capitalize(lowerCase));
        }
        // The capitalized pieces are joined with spaces, trimmed and split again, so the first
        // word can be taken apart from the rest.
        List<String> words = StringExtensions.split(StringExtensions.trim(ListUtils.joinToString(arrayList, " ", null, null, null, 62)).toString(), new String[]{" "});
        String str3 = (String) ListUtils.firstOrNull(words);
        if (str3 == null) {
            str3 = "";
        }
        // The first word is kept whole, and each remaining word is mapped through
        // ActionCallback(22) before they are joined.
        return BundleUtils2.concat(str3, " ", ListUtils.joinToString(ListUtils.dropFirst(words), " ", null, null, new ActionCallback(22), 30));
    }

    /**
     * Removes at most two leading dashes, so "---x" becomes "-x"; null passes through.
     */
    public static String stripDashes(String str) {
        if (str == null) {
            return null;
        }
        if (str.startsWith("--")) {
            return str.substring(2, str.length());
        }
        if (str.startsWith("-")) {
            return str.substring(1, str.length());
        }
        return str;
    }

    /**
     * An empty ItemSet returns the static h.s; any other gives a one-entry collection holding an
     * ItemSetAttribute for the set.
     */
    public static final h createFromTypes(ItemSet itemSet) {
        if (itemSet.isEmpty()) {
            h.e.getClass();
            return h.s;
        }
        h.a companion = h.e;
        List<ItemSetAttribute> listOfSingle = ByteBufferEncoder.listOfSingle(new ItemSetAttribute(itemSet));
        companion.getClass();
        return h.a.c(listOfSingle);
    }

    /**
     * Milliseconds since boot, sleep included, so the value keeps rising even if the wall-clock
     * time is changed.
     */
    @Override
    public long getValue() {
        return SystemClock.elapsedRealtime();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no effect at run time, so the original exception reaches the caller;
        // the RuntimeException return type is never produced and only lets callers write throw.
        throw (T) thrown;
    }
}
