/*
 * Options keyed by one nullable string, where EMPTY holds null. Two instances are equal when
 * EqualityUtils.equal accepts their values.
 */
package unnamed;

import java.util.Arrays;

/**
 * Options holding a single, possibly null, string value.
 */
public final class SingleValueKey implements ClientApi.Options {
    public static final SingleValueKey EMPTY = new SingleValueKey(null);
    public final String value;

    public SingleValueKey(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SingleValueKey)) {
            return false;
        }
        SingleValueKey other = (SingleValueKey) obj;
        return EqualityUtils.equal(value, other.value);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, which gives 31 + value.hashCode(), or 31 when value is null,
        // as for EMPTY.
        return Arrays.hashCode(new Object[]{value});
    }
}
