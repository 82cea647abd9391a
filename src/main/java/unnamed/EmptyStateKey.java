/*
 * A key with no fields: all its instances compare equal and share one fixed array hash. EMPTY is a
 * shared instance built through the int constructor, which ignores its argument.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class EmptyStateKey implements ServiceApi.Options {
    public static final EmptyStateKey EMPTY = new EmptyStateKey(0);

    public EmptyStateKey() {
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof EmptyStateKey)) {
            return false;
        }
        // Every pair compared here is null, so any two EmptyStateKey instances are equal.
        return Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null) && Objects.equals(null, null);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    public EmptyStateKey(int n) {
    }
}
