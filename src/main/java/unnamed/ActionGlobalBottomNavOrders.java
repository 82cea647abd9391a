/*
 * Describes one global navigation action with a fixed target,
 * R.id.action_global_bottom_nav_orders, and one boolean flag. The navigation library reads
 * getActionId and getArguments, and the flag travels in the Bundle under the key "openLateOrders".
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import com.dorleren.hantal.goshopier.R;

public final class ActionGlobalBottomNavOrders implements androidx.navigation.NavDirections
{
   public final boolean openLateOrders;

   public final int actionId;

   public ActionGlobalBottomNavOrders(boolean openLateOrders) {
      this.openLateOrders = openLateOrders;
      this.actionId = R.id.action_global_bottom_nav_orders;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("openLateOrders", this.openLateOrders);
      return bundle;
   }

   @Override
   public final int getActionId() {
      return this.actionId;
   }

   /**
    * Two instances are equal exactly when their flags match. actionId is left out because the
    * constructor gives every instance the same value.
    */
   @Override
   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      }
      if (object instanceof ActionGlobalBottomNavOrders) {
         ActionGlobalBottomNavOrders actionGlobalBottomNavOrders = (ActionGlobalBottomNavOrders)object;
         return this.openLateOrders == actionGlobalBottomNavOrders.openLateOrders;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.openLateOrders);
   }

   @Override
   public final String toString() {
      return "ActionGlobalBottomNavOrders(openLateOrders=" + this.openLateOrders + ")";
   }
}
