/*
 * Static helpers that callers use one at a time: packing two non-negative ints into a long,
 * building resized Object arrays around an index, binary search over a sorted long array,
 * lowercase hex output for an HMAC-SHA256 digest, a lock-free get-or-insert on an AtomicReference
 * store, one-shot SQL statement execution, and Guava-style lenient formatting. Smaller helpers
 * fill a Bundle, style a TextInputLayout and throw error exceptions. The helpers share no state
 * with each other. Instances also act as a kotlinx SharingStarted whose only state is the mode,
 * and the mode only changes what toString returns.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.database.SQLException;
import android.os.Bundle;

import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.Ordering;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

import kotlinx.coroutines.flow.SharingCommand;

public final class ArrayUtils2 implements kotlinx.coroutines.flow.SharingStarted {
	public static final int STABLE_FIRST = 0;
	public static final int STABLE_SECOND = 0;
	public static final int STABLE_THIRD = 0;
	public static final int STABLE_FOURTH = 0;
	public static final int STABLE_FIFTH = 0;
	public static final int STABLE_SIXTH = 0;
	public static final int STABLE_SEVENTH = 0;
	public static final int STABLE_EIGHTH = 0;
	public static final int STABLE_NINTH = 0;
	public static final int STABLE_TENTH = 0;
	public static final int STABLE_ELEVENTH = 0;
	public static final int STABLE_TWELFTH = 0;
	public static final int STABLE_THIRTEENTH = 0;
	public static final int STABLE_FOURTEENTH = 0;
	public static Thread thread;
	/**
	 * Set by the constructor. toString has a custom name only for 16, and the two-argument
	 * constructor fixes the mode at 2.
	 */
	public final int mode;

	public ArrayUtils2(final int mode) {
		this.mode = mode;
	}

	public ArrayUtils2(final LockBasedStorageManager storageManager, final EmptyList exceptionHandler) {
		this(2);
		exceptionHandler.getClass();
		new ConcurrentHashMap<>(3, 1.0F, 2);
	}

	// Packs start into the high and end into the low 32 bits.
	public static final long packIntPair(final int x, final int y) {
		// Negative inputs are passed to ArgumentErrors.report before packing goes ahead.
		if (x < 0 || y < 0) {
			final StringBuilder sb = new StringBuilder("start and end cannot be negative. [start: ");
			sb.append(x);
			sb.append(", end: ");
			sb.append(y);
			sb.append(']');
			ArgumentErrors.report(sb.toString());
		}
		// Masking y with 0xffffffffL stops sign extension from overwriting the high half; for x =
		// 1 and y = 2 the result is 0x0000000100000002.
		final long packed = y & 0xffffffffL | (long) x << 32;
		final int stable = PackedRange.STABLE;
		return packed;
	}

	/**
	 * The result is two slots longer than array, and key and value land at index and index + 1.
	 */
	public static final Object[] insertPair(final Object[] array, final int index, final Object key, final Object value) {
		final Object[] result = new Object[array.length + 2];
		KotlinHelpers.copyIntoDefault(array, 0, result, index, 6);
		KotlinHelpers.copyInto(array, index + 2, result, index, array.length);
		result[index] = key;
		result[index + 1] = value;
		return result;
	}

	/**
	 * The result is two slots shorter, so an array with fewer than two elements gives a negative
	 * size and throws.
	 */
	public static final Object[] removePair(final int index, final Object[] array) {
		final Object[] result = new Object[array.length - 2];
		KotlinHelpers.copyIntoDefault(array, 0, result, index, 6);
		KotlinHelpers.copyInto(array, index, result, index + 2, array.length);
		return result;
	}

	public static final Object[] removeAt(final int index, final Object[] array) {
		final Object[] result = new Object[array.length - 1];
		KotlinHelpers.copyIntoDefault(array, 0, result, index, 6);
		KotlinHelpers.copyInto(array, index, result, index + 1, array.length);
		return result;
	}

	/**
	 * Binary search over an ascending array. It returns the index of a match, or -(insertion point
	 * + 1), so any negative result means absent. For example, searching 25 in {10, 20, 30} moves
	 * low to 2 and returns -3.
	 */
	public static final int binarySearchLong(final long[] array, final long element) {
		int low = 0;
		int high = array.length - 1;
		while (low <= high) {
			// Addition binds before >>>, and the unsigned shift keeps the midpoint non-negative
			// even if low + high overflows int.
			final int mid = low + high >>> 1;
			final long midVal = array[mid];
			if (element > midVal) {
				low = mid + 1;
			} else {
				if (element == midVal) {
					return mid;
				}
				high = mid - 1;
			}
		}
		return -(low + 1);
	}

	/**
	 * Each byte becomes two lowercase hex digits, high nibble first, so -1 gives "ff" and 10 gives
	 * "0a".
	 */
	public static String toHexString(final byte[] byteArray) {
		final char[] hexArray = "0123456789abcdef".toCharArray();
		hexArray.getClass();
		final char[] hexChars = new char[byteArray.length * 2];
		for (int index = 0; index < byteArray.length; ++index) {
			final byte v = byteArray[index];
			final int index2 = index * 2;
			// Masking with 0xFF before shifting keeps a negative byte from sign-extending into an
			// index above 15.
			hexChars[index2] = hexArray[(v & 0xFF) >>> 4];
			hexChars[index2 + 1] = hexArray[v & 0xF];
		}
		return new String(hexChars);
	}

	/**
	 * Returns the value already stored for key, or installs the default by swapping in the store
	 * that put returns. If another thread replaces the store first, the outer loop rereads it and
	 * may return that thread's value instead.
	 */
	public static final Object getOrSet(final AtomicReference reference, final KClassRef key, final Function0 defaultValue) {
		reference.getClass();
		key.getClass();
		Object v = null;
		while (true) {
			final TypedKeyStore oldStore = (TypedKeyStore) reference.get();
			final Object value2 = oldStore.get(key);
			if (value2 != null) {
				return value2;
			}
			// The default is computed once and reused across retries, unless it returned null.
			if (v == null) {
				v = defaultValue.invoke();
			}
			final TypedKeyStore value = oldStore.put(key, v);
			// Retry the swap as long as no other thread replaced the store.
			do {
				if (reference.compareAndSet(oldStore, value)) {
					return v;
				}
			} while (reference.get() == oldStore);
		}
	}

	/**
	 * Compiles the statement and steps it once. The statement is closed through closeFinally on
	 * both the failure path and the success path, and a failure is rethrown after closing.
	 */
	public static final void runStatement(final SupportDatabase database, final String statement) {
		database.getClass();
		final SqlStatement s = database.compileStatement(statement);
		try {
			s.step();
		}
		catch (final Throwable t) {
			try {
				throw t;
			}
			finally {
				KotlinHelpers.closeFinally(s, t);
			}
		}
		KotlinHelpers.closeFinally(s, null);
	}

	/**
	 * Signs data with key using HMAC-SHA256, with both strings encoded by CharsetHolder.DEFAULT,
	 * and returns the 32-byte MAC as 64 hex digits. A null key throws before the try. Any
	 * exception inside the try, including one from a null data, is printed and turned into an
	 * empty result.
	 */
	public static String hmacSha256(final String key, final String data) {
		key.getClass();
		try {
			final Charset charset = CharsetHolder.DEFAULT;
			final byte[] byteArray = key.getBytes(charset);
			byteArray.getClass();
			final byte[] dataToSign = data.getBytes(charset);
			dataToSign.getClass();
			final Mac sha256Hmac = Mac.getInstance("HmacSHA256");
			sha256Hmac.getClass();
			sha256Hmac.init(new SecretKeySpec(byteArray, "HmacSHA256"));
			final byte[] hmacData = sha256Hmac.doFinal(dataToSign);
			hmacData.getClass();
			return toHexString(hmacData);
		}
		catch (final Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * True only when other declares an ordering equal to comparator. That ordering is a
	 * SortedSet's comparator (Guava natural ordering when it has none) or an OrderedIterable's
	 * comparator; any other Iterable gives false.
	 */
	public static boolean hasSameOrdering(final Comparator comparator, final Iterable other) {
		comparator.getClass();
		other.getClass();
		Comparator c;
		if (other instanceof SortedSet) {
			c = ((SortedSet) other).comparator();
			if (c == null) {
				c = Ordering.natural();
			}
		}
		else {
			if (!(other instanceof OrderedIterable)) {
				return false;
			}
			c = ((OrderedIterable) other).comparator();
		}
		return comparator.equals(c);
	}

	/**
	 * Shifts right arithmetically by offset, then keeps the low 5 bits, so results range from 0 to
	 * 31; x = 224 with offset = 5 gives 7.
	 */
	public static final int extractBits(final int x, final int offset) {
		return (x >> offset & 0x1F);
	}

	/**
	 * Always throws IllegalArgumentException naming the key, so it never returns normally.
	 */
	public static final void throwMissingState(final String key) {
		key.getClass();
		throw new IllegalArgumentException(CommonHelpers.concat("No valid saved state was found for the key '", key,
				"'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
	}

	/**
	 * Replaces each %s in template, left to right, with the matching argument, and leaves any
	 * surplus placeholders as literal %s. The args array is overwritten in place with string
	 * forms, so the caller's array changes. Example: ("a %s b", 1, 2) gives "a 1 b [2]".
	 */
	public static String lenientFormat(final String template, final Object... args) {
		int i = 0;
		for (int index = 0; index < args.length; index++) {
			Object o = args[index];
			if (o == null) {
				o = "null";
			}
			else {
				try {
					o = o.toString();
				}
				catch (final Exception e) {
					// A throwing toString is logged under the logger name of Guava's Strings class
					// and replaced by "<Class@hash threw ExceptionClass>", so one bad argument
					// does not fail the whole message.
					final String name = o.getClass().getName();
					final String hash = Integer.toHexString(System.identityHashCode(o));
					final int capacity = StringSizes.capacityWith(name.length() + 1, hash);
					final String objectToString = new StringBuilder(capacity).append(name).append('@').append(hash).toString();
					Logger.getLogger("com.google.common.base.Strings")
							.log(Level.WARNING,
							objectToString.length() != 0 ? "Exception during lenientFormat for ".concat(objectToString)
							: new String("Exception during lenientFormat for "), e);
					final String exceptionName = e.getClass().getName();
					// The 9 covers "<", ">" and the 7 characters of " threw ".
					final int length = exceptionName.length() + (objectToString.length() + 9);
					o = new StringBuilder(length).append("<").append(objectToString).append(" threw ").append(exceptionName)
							.append(">").toString();
				}
			}
			args[index] = o;
		}
		// The capacity is only an estimate: 16 characters per argument plus the template length.
		final StringBuilder builder = new StringBuilder(args.length * 16 + template.length());
		int templateStart = 0;
		// i is declared outside the loop so that the bracketed tail below knows which arguments
		// were not placed.
		for (; i < args.length; i++) {
			final int placeholderStart = template.indexOf("%s", templateStart);
			if (placeholderStart == -1) {
				break;
			}
			builder.append(template, templateStart, placeholderStart);
			builder.append(args[i]);
			templateStart = placeholderStart + 2;
		}
		builder.append(template, templateStart, template.length());
		// Arguments without a placeholder are appended in brackets.
		if (i < args.length) {
			builder.append(" [");
			builder.append(args[i]);
			for (int rest = i + 1; rest < args.length; rest++) {
				builder.append(", ");
				builder.append(args[rest]);
			}
			builder.append(']');
		}
		return builder.toString();
	}

	/**
	 * An ArrayList is stored as it is, and any other list is first copied into an ArrayList
	 * because the Bundle call takes that type. A null value throws.
	 */
	public static final void putStringList(final String key, final List<String> value, final Bundle bundle) {
		value.getClass();
		bundle.putStringArrayList(key, (value instanceof ArrayList) ? (ArrayList<String>) value : new ArrayList<>(value));
	}

	public static final void setBoxStrokeColor(final TextInputLayout layout, final int color) {
		layout.getClass();
		// ColorStateList uses the first matching spec, and the empty last spec matches every
		// state. All four specs map to color, so the stroke looks the same in every state.
		layout.setBoxStrokeColorStateList(new ColorStateList(new int[][] { { 16842908 }, { 16843623 }, { 16842910 }, new int[0] }, new int[] { color, color, color, color }));
	}

	/**
	 * Always throws android.database.SQLException carrying both the code and the message.
	 */
	public static final void throwSqlError(final int code, final String message) {
		throw new SQLException("Error code: " + code + ", message: ".concat(message));
	}

	@Override
	public FlowStream a(final ValueHolder value) {
		// The argument is ignored; each call returns a new NetworkCacheHelper for
		// SharingCommand.START with mode 11.
		final SharingCommand start = SharingCommand.START;
		return new NetworkCacheHelper(start, 11);
	}

	@Override
	public String toString() {
		// Only mode 16 has a custom name; every other mode falls back to Object's default form.
		switch (mode) {
			default: {
				return super.toString();
			}
			case 16: {
				return "SharingStarted.Eagerly";
			}
		}
	}
}
