/*
 * Navigation arguments for a notification detail screen: a required notification item and an
 * optional delayed-order flag. fromBundle reads both from a Bundle after checking that the
 * required key is present and that the item type is Parcelable or Serializable. The class provides
 * value equality, hashing and a readable string over both fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.domain.model.NotificationItem;

import java.io.Serializable;

public final class NotificationDetailFragmentArgs implements androidx.navigation.NavArgs {

    public final NotificationItem notificationItem;
    public final boolean isDelayedOrder;

    public NotificationDetailFragmentArgs(final NotificationItem notificationItem, final boolean isDelayedOrder) {
        this.notificationItem = notificationItem;
        this.isDelayedOrder = isDelayedOrder;
    }

    public static final NotificationDetailFragmentArgs fromBundle(final Bundle bundle) {
        // The class loader is set before reading so that a Parcelable item can be unmarshalled
        // into this app's classes.
        bundle.setClassLoader(NotificationDetailFragmentArgs.class.getClassLoader());
        // A missing key throws because there is no default. A key that is present but holds null
        // passes this check.
        if (!bundle.containsKey("notificationItem")) {
            throw new IllegalArgumentException("Required argument \"notificationItem\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared type, not the stored value, so it gives the same result for
        // every bundle.
        if (!Parcelable.class.isAssignableFrom(NotificationItem.class) && !Serializable.class.isAssignableFrom(NotificationItem.class)) {
            throw new UnsupportedOperationException(NotificationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        final NotificationItem notificationItem = (NotificationItem)bundle.get("notificationItem");
        boolean boolean1;
        // A missing flag defaults to false. For example, a bundle holding only notificationItem
        // yields isDelayedOrder=false.
        if (bundle.containsKey("isDelayedOrder")) {
            boolean1 = bundle.getBoolean("isDelayedOrder");
        }
        else {
            boolean1 = false;
        }
        return new NotificationDetailFragmentArgs(notificationItem, boolean1);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NotificationDetailFragmentArgs)) {
            return false;
        }
        final NotificationDetailFragmentArgs notificationDetailFragmentArgs = (NotificationDetailFragmentArgs)o;
        // Objects.equals lets two null items compare as equal.
        if (!java.util.Objects.equals(this.notificationItem, notificationDetailFragmentArgs.notificationItem)) {
            return false;
        }
        if (this.isDelayedOrder != notificationDetailFragmentArgs.isDelayedOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final NotificationItem notificationItem = this.notificationItem;
        int hashCode2;
        if (notificationItem == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = notificationItem.hashCode();
        }
        // For example, a null item with the flag set to true gives 0 * 31 + 1231 = 1231.
        return hashCode2 * 31 + Boolean.hashCode(this.isDelayedOrder);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("NotificationDetailFragmentArgs(notificationItem=");
        sb.append(this.notificationItem);
        sb.append(", isDelayedOrder=");
        sb.append(this.isDelayedOrder);
        sb.append(')');
        // For example, this produces NotificationDetailFragmentArgs(notificationItem=null,
        // isDelayedOrder=false).
        return sb.toString();
    }
}
