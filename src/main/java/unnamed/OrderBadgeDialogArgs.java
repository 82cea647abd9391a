/*
 * Navigation arguments for an order badge dialog that hold a single int type, read from a Bundle
 * by fromBundle and compared by value.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class OrderBadgeDialogArgs implements NavArgs {
    public final int type;

    public OrderBadgeDialogArgs(int i) {
        this.type = i;
    }

    public static final OrderBadgeDialogArgs fromBundle(Bundle bundle) {
        // The presence check is needed because getInt returns 0 for a missing key. Without "type"
        // the missing argument is reported.
        bundle.setClassLoader(OrderBadgeDialogArgs.class.getClassLoader());
        if (bundle.containsKey("type")) {
            int i = bundle.getInt("type");
            return new OrderBadgeDialogArgs(i);
        }
        throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderBadgeDialogArgs)) {
            return false;
        }
        // Two args are equal when their type values match.
        return this.type == ((OrderBadgeDialogArgs) obj).type;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: args with the same type share a hash.
        return Integer.hashCode(this.type);
    }

    @Override
    public final String toString() {
        // Prints, for example, OrderBadgeDialogArgs(type=3).
        return "OrderBadgeDialogArgs(type=" + this.type + ")";
    }
}
