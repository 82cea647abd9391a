/*
 * A cache key built from a map of options to values. Equality and hash come from the map alone.
 * updateDigest passes each option's key bytes and value to that option's own updater, in the map's
 * index order.
 */
package unnamed;

import java.security.MessageDigest;

public final class Options3 implements CacheKey {
    public final ValueMap values = new ValueMap();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        int i = 0;

        while (true) {
            LruCache map = this.values;
            if (i >= map.size) {
                return;
            }

            Option2 option = (Option2) map.keyAt(i);
            Object value = this.values.valueAt(i);
            Option2.Updater updater = option.updater;
            if (option.keyBytes == null) {
                // The key is encoded with CacheKey.CHARSET only once and the bytes are kept on the
                // option for later digests.
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }

            updater.update(option.keyBytes, value, messageDigest);
            ++i;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Options3) {
            Options3 options = (Options3) other;
            return this.values.equals(options.values);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        String valuesString = String.valueOf(this.values);
        return "Options{values=" + valuesString + "}";
    }

    public final <T> T get(Option2<T> option) {
        LruCache map = this.values;
        // containsKey, not a null check, picks the branch, so a stored null value is returned
        // instead of the option's default.
        return map.containsKey(option) ? (T) map.get(option) : option.value;
    }
}
