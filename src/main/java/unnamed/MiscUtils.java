/*
 * Static helpers of three kinds: date and time conversion and formatting, several of them fixed to
 * the Turkey zone or a UTC+3 offset; coroutine support that claims and reuses an instance held in
 * an atomic state field, or runs a block under a swapped thread context; and a compact hash table.
 * tableSize picks a power-of-two bucket count, newPow2Array allocates the bucket array, readSlot
 * and writeSlot access it, and findEntry walks chains kept in a parallel next array with
 * mergeBits.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeFormatterBuilder;

public class MiscUtils {
    public static final int CONST_A = 0;
    public static final int CONST_B = 0;
    public static final int CONST_C = 0;
    public static final int CONST_D = 0;
    public static final int CONST_E = 0;
    public static final int CONST_F = 0;
    public static final int CONST_G = 0;
    public static final int CONST_H = 0;
    public static final int CONST_I = 0;
    public static final int CONST_J = 0;
    public static final int CONST_K = 0;
    public static final int CONST_L = 0;
    public static final int CONST_M = 0;
    public static final int CONST_N = 0;
    public static final int CONST_O = 0;
    public static final int CONST_P = 0;
    public static final int CONST_Q = 0;
    public static final int CONST_R = 0;
    public static final int CONST_S = 0;
    public static final int CONST_T = 0;
    public static final int CONST_U = 0;
    public static final int CONST_V = 0;
    public static final int CONST_W = 0;
    public static final int CONST_X = 0;
    /**
     * Orders nulls before any non-null value; two nulls, or the same reference twice, compare as 0
     * without calling compareTo.
     */
    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        } else if (a == null) {
            return -1;
        } else if (b == null) {
            return 1;
        } else {
            return a.compareTo(b);
        }
    }

    public static Object newPow2Array(int size) {
        // highestOneBit(size) equals size only when exactly one bit is set, so for example 48
        // gives 32 and is rejected.
        if (size < 2 || size > (1 << 30) || Integer.highestOneBit(size) != size) {
            MiscHelper.reportError(StringConcat.withInt("must be power of 2 between 2^1 and 2^30: ", 52, size));
            return null;
        }
        // The narrowest element type whose unsigned range covers the size is chosen, so for
        // example size 512 gets a short[]; readSlot masks bytes and shorts back to unsigned
        // values.
        if (size <= 256)
            return new byte[size];  // 1 byte per entry
        if (size <= 65536)
            return new short[size]; // 2 bytes per entry
        return new int[size];       // 4 bytes per entry
    }
    public static final LocalDate epochSecondToDate(long epochSecond) {
        // Uses a fixed +03:00 offset rather than a zone, so no daylight-saving rules apply when
        // the calendar date is picked.
        LocalDate date = LocalDateTime.ofEpochSecond(epochSecond, 0, ZoneOffset.ofHours(3)).toLocalDate();
        return date;
    };

    public static final String formatDate(long timestamp) {
        Date date = new Date(timestamp);

        TimeZone timeZone = TimeZone.getDefault();

        // Month names follow the device default locale, and the time zone is set explicitly to the
        // default zone.
        DateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());

        format.setTimeZone(timeZone);
        String formatted = format.format(date);
        return formatted;
    };

    public static final String formatWithPattern(LocalDate date, String pattern) {
        // static read of the formatter class, result unused
        DateTimeFormatter staticFormatter = DateTimeFormatter.f;
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendPattern(pattern);
        DateTimeFormatter formatter = builder.toFormatter();

        String formatted = date.format(formatter);
        return formatted;
    };

    public static String formatDateDotted(long timestamp) {
        // Any exception during formatting is printed and turned into a null result; no time zone
        // is set, so the default zone applies.
        try {
            Date date = new Date(timestamp);

            SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();

            return null;
        }
    }

    /**
     * Peels off any number of nullable wrappers by recursion until a NonNullContext yields its
     * kClass; any other descriptor type gives null.
     */
    public static final KClassRef unwrapNullable(ObjectContext unaryOperator) {
        if (unaryOperator instanceof NonNullContext) {
            NonNullContext nonNull = (NonNullContext) unaryOperator;

            return nonNull.kClass;
        } else if (unaryOperator instanceof NullableSerialDescriptor) {
            NullableSerialDescriptor nullable = (NullableSerialDescriptor) unaryOperator;

            return unwrapNullable(nullable.original);
        } else {
            return null;
        }
    }

    public static final kotlinx.coroutines.c tryAcquire(Continuation continuation) {

        // A continuation that is not a CancellableState always gets a fresh instance, built with
        // first argument 1.
        if (!(continuation instanceof CancellableState)) return new kotlinx.coroutines.c<>(1, continuation);
        CancellableState state = (CancellableState) continuation;

        StateMarker claimed = SentinelHolder.VALUE;
        AtomicReferenceFieldUpdater stateUpdater = CancellableState.stateUpdater;
        kotlinx.coroutines.c attached;
        // Claims the state field by storing the claimed marker. An empty field is taken directly.
        // An attached instance is detached with compare-and-set, which is retried while the field
        // still holds it. The marker or a Throwable makes the loop read the field again until
        // another thread changes it.
        claimLoop:
        while (true) {
            Object current = stateUpdater.get(state);
            if (current == null) {
                stateUpdater.set(state, claimed);
                attached = null;
                break;
            }
            if (current instanceof kotlinx.coroutines.c) {
                // Detach
                do {
                    if (stateUpdater.compareAndSet(state, current, claimed)) {
                        attached = (kotlinx.coroutines.c) current;
                        break claimLoop;
                    }
                } while (stateUpdater.get(state) == current);
                continue;
            }
            if (current != claimed && !(current instanceof Throwable)) {
                // Any other value in the field is logged, and the method returns null.
                ExceptionLogger.log(current, "Inconsistent state ");
                return null;
            }
        }

        kotlinx.coroutines.c reusable = null;
        if (attached != null) {
            AtomicReferenceFieldUpdater continuationState = kotlinx.coroutines.c.w;
            Object current = continuationState.get(attached);
            // A detached instance whose state is a CompletedState with a non-null token is not
            // reused: o() is called on it and a new instance is built below with first argument 2.
            if (current instanceof CompletedState && ((CompletedState) current).token != null) {
                attached.o();
            } else {
                // reset the reusable continuation before handing it out
                kotlinx.coroutines.c.v.set(attached, 536870911);
                continuationState.set(attached, InitialState.VALUE);
                reusable = attached;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new kotlinx.coroutines.c<>(2, continuation);
    };

    public static int mergeBits(int value, int other, int mask) {
        // Takes the bits under mask from other and the rest from value; for example value 0xAB,
        // other 0x05 and mask 0x0F give 0xA5.
        return (value & ~mask) | (other & mask);
    };

    public static final Duration durationBetween(LocalDate date, LocalDate other) {
        // A null date counts as epoch millisecond 0; the result is date minus other, measured
        // between midnights in the Turkey zone.
        Duration duration = Duration.ofMillis(date != null ? toEpochMillisTurkey(date) : 0L)
                .minus(Duration.ofMillis(other != null ? toEpochMillisTurkey(other) : 0L));
        return duration;
    };

    public static long shiftToIstanbulMinusTwoMonths(long timeInSeconds) {
        ZoneId zoneId = ZoneId.of("Europe/Istanbul");

        // Subtracting months on the zoned time keeps the local wall-clock time and clamps the day,
        // so 31 May moves to 31 March while 30 April moves to 28 or 29 February; the zone then
        // fixes the offset.
        ZonedDateTime testStartZdt = Instant.ofEpochSecond(timeInSeconds).atZone(zoneId);

        ZonedDateTime testStartZdt2 = testStartZdt.minusMonths(2L);

        Instant testStartInstant = testStartZdt2.toInstant();

        return testStartInstant.getEpochSecond();
    }

    public static int tableCapacity(int size) {
        // Capacity is size+1 times 4 below 32 and times 2 from 32 up; for example size 10 gives 44
        // and size 40 gives 82.
        return (size + 1) * (size < 32 ? 4 : 2);
    }

    // unlinks the entry matching key (and value, if given) from its bucket; returns its index or -1
    public static int findEntry(Object key, Object value, int mask, Object table, int[] next, Object[] keys, Object[] values) {
        // Bucket heads in table hold 1-based entry indexes, with 0 meaning empty; each next[] word
        // stores the hash bits above mask plus the next 1-based index under mask, and 0 ends the
        // chain.
        int hash = HashUtils.hash(key);
        int slot = hash & mask;
        int index = readSlot(slot, table);
        if (index == 0) return -1;

        int hashPrefixMask = ~mask;
        int hashPrefix = hash & hashPrefixMask;
        int previous = -1;
        while (true) {
            index--;
            int entry = next[index];
            if ((entry & hashPrefixMask) == hashPrefix && LiveDataUtil.equal(key, keys[index])
                    && (values == null || LiveDataUtil.equal(value, values[index]))) {
                // On a match the successor is spliced in. When the match is first, the bucket head
                // is rewritten; otherwise only the low bits of the predecessor's next word change,
                // which keeps its stored hash prefix.
                int nextIndex = entry & mask;
                if (previous == -1) {
                    writeSlot(table, slot, nextIndex);
                    return index;
                }
                next[previous] = mergeBits(next[previous], nextIndex, mask);
                return index;
            }
            int nextIndex = entry & mask;
            // A zero link ends the chain without a match.
            if (nextIndex == 0) {
                return -1;
            }
            previous = index;
            index = nextIndex;
        }
    };

    public static int readSlot(int index, Object table) {
        int value;
        if(table instanceof byte[]) {
            byte[] bytes = (byte[]) table;

            value = bytes[index];

            // Masking returns the unsigned value, so byte tables reach 255 and short tables reach
            // 65535.
            return value & 0xff;
        } else if(table instanceof short[]) {
            short[] shorts = (short[]) table;

            value = shorts[index];

            return value & 0xffff;
        } else {
            int[] ints = (int[]) table;

            value = ints[index];

            return value;
        }
    };

    public static void writeSlot(Object table, int index, int value) {
        if(table instanceof byte[]) {
            byte[] bytes = (byte[]) table;

            bytes[index] = (byte) value;
        } else if(table instanceof short[]) {
            short[] shorts = (short[]) table;

            shorts[index] = (short) value;
        } else {
            int[] ints = (int[]) table;

            ints[index] = value;
        }
    };

    public static int tableSize(int expectedSize) {
        // Returns the smallest power of two strictly above expectedSize, and at least 4:
        // expectedSize 5 gives minSize 6 and then 8, while 0 gives 4. If doubling would overflow,
        // 2^30 is used.
        int minSize = Math.max(expectedSize + 1, 2);
        int highestOneBit = Integer.highestOneBit(minSize);
        return Math.max(4, minSize > (int)(1.0 * highestOneBit) ? ((highestOneBit << 1) > 0 ? highestOneBit << 1 : 1073741824) : highestOneBit);
    };

    public static final long toEpochMillisTurkey(LocalDate date) {
        // Takes midnight at the start of the day in the Turkey zone, so the same date gives the
        // same millis whatever the device zone.
        return date
                .atStartOfDay(ZoneId.of("Turkey"))
                .toInstant()
                .toEpochMilli();
    };

    public static final long toEpochSecondTurkey(LocalDate date) {
        return date
                .atStartOfDay(ZoneId.of("Turkey"))
                .toEpochSecond();
    };

    public static final String formatTurkishDate(long timestamp) {
        // Converts with the device default zone, not a Turkish one; only the month names come from
        // the tr-TR locale, so for example 5 March gives 5 Mart followed by the year.
        LocalDateTime turkeyDateTime = LocalDateTime.ofInstant(
                Instant.ofEpochMilli(timestamp),
                ZoneId.systemDefault()
        );

        Locale turkishLocale = new Locale("tr", "TR");

        // static read of the formatter class, result unused
        DateTimeFormatter staticFormatter = DateTimeFormatter.f;

        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();
        builder.appendPattern("d MMMM yyyy");
        DateTimeFormatter formatter = builder.toFormatter(turkishLocale);

        String formatted = turkeyDateTime.format(formatter);
        return formatted;
    }

    public static final Object runInContext(kotlin.coroutines.d context, Object value, Object threadState, Function2 block, Continuation continuation) {
        // The previous thread context is saved here and restored in finally, so the caller's
        // context comes back even when the block throws.
        Object previousState = ThreadContextUtils.updateThreadContext(context, threadState);

        Object result;
        try {
            // The block receives a wrapper continuation bound to the context instead of the
            // caller's continuation.
            ContextContinuation uCont = new ContextContinuation<>(continuation, context);
            if (block == null) {
                result = IntrinsicsKt__IntrinsicsJvmKt.c(block, value, uCont);
            } else {
                TypeChecks.checkFunctionArity(2, block);
                result = block.invoke(value, uCont);
            }
        } finally {
            ThreadContextUtils.restoreThreadContext(context, previousState);
        }

        if(result == CoroutineSingletons.COROUTINE_SUSPENDED) continuation.getClass();

        return result;
    }
}
