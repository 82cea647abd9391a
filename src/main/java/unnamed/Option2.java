/*
 * Keyed option holding a non-empty string key, a default value and an updater that receives bytes,
 * the value and a MessageDigest. Equality and hashing use the key alone, so two options with the
 * same key count as the same entry in a set or map.
 */
package unnamed;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option2<T> {
    public static final Updater<Object> NO_OP_UPDATER = new Updater<Object>() {
        @Override
        public final void update(byte[] bytes, Object value, MessageDigest messageDigest) {
        }
    };
    public volatile byte[] keyBytes;
    public final String key;
    public final Updater<T> updater;
    public final T value;

    public interface Updater<T> {
        void update(byte[] bytes, T value, MessageDigest messageDigest);
    }

    public Option2(String str, T t, Updater<T> updater) {
        if (TextUtils.isEmpty(str)) {
            // A null or empty key always stops construction; if fail ever returns, throw null
            // raises a NullPointerException.
            MiscHelper.fail("Must not be null or empty");
            throw null;
        }
        this.key = str;
        this.value = t;
        this.updater = updater;
    }

    /**
     * The value comes before the key here, and the resulting option's updater does nothing.
     */
    public static Option2 of(Object value, String str) {
        return new Option2<>(str, value, NO_OP_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option2) {
            // Example: of(1, "a") equals of(2, "a"), because values and updaters are ignored.
            return this.key.equals(((Option2) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return MiscHelper.appendTwo(new StringBuilder("Option{key='"), this.key, "'}");
    }
}
