/*
 * Navigation action toward the notification detail destination that carries a notification item
 * and a delayed-order flag. getArguments packs both into a Bundle under the keys
 * "notificationItem" and "isDelayedOrder", and getActionId gives the action id. equals and
 * hashCode compare both fields, so two actions with an equal item and the same flag are
 * interchangeable.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.NotificationItem;

import java.io.Serializable;

public final class ActionGlobalNotificationDetail implements NavDirections {
    public final NotificationItem notificationItem;
    public final boolean isDelayedOrder;

    public ActionGlobalNotificationDetail(NotificationItem notificationItem, boolean isDelayedOrder) {
        this.notificationItem = notificationItem;
        this.isDelayedOrder = isDelayedOrder;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen from the item's class, not from the instance, so a null item still
        // goes through putParcelable or putSerializable. If the class is neither Parcelable nor
        // Serializable, every call throws.
        if (Parcelable.class.isAssignableFrom(NotificationItem.class)) {
            bundle.putParcelable("notificationItem", this.notificationItem);
        } else if (Serializable.class.isAssignableFrom(NotificationItem.class)) {
            bundle.putSerializable("notificationItem", (Serializable) (Object) this.notificationItem);
        } else {
            throw new UnsupportedOperationException(NotificationItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putBoolean("isDelayedOrder", this.isDelayedOrder);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_notificationDetailFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionGlobalNotificationDetail)) {
            return false;
        }
        ActionGlobalNotificationDetail actionGlobalNotificationDetail = (ActionGlobalNotificationDetail) obj;
        if (java.util.Objects.equals(this.notificationItem, actionGlobalNotificationDetail.notificationItem) && this.isDelayedOrder == actionGlobalNotificationDetail.isDelayedOrder) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        NotificationItem notificationItem = this.notificationItem;
        if (notificationItem == null) {
            hashCode = 0;
        } else {
            hashCode = notificationItem.hashCode();
        }
        // Standard two-field hash: the item's hash (0 for null) times 31, plus the flag's hash.
        // For example, an item hash of 2 and a true flag give 62 + Boolean.hashCode(true) = 62 +
        // 1231 = 1293.
        return Boolean.hashCode(this.isDelayedOrder) + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "ActionGlobalNotificationDetailFragment(notificationItem=" + this.notificationItem + ", isDelayedOrder=" + this.isDelayedOrder + ")";
    }
}
