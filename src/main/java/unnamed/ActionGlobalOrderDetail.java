/*
 * Navigation action that carries one order id to the order-detail destination. getArguments packs
 * the id into a new Bundle under the key "orderID", and getActionId returns the global action
 * resource. Equality, hashing and toString all depend on the id alone.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dorleren.hantal.goshopier.R;

public final class ActionGlobalOrderDetail implements NavDirections {

   public final String orderId;


   public ActionGlobalOrderDetail(String orderId) {
      // A null id throws NullPointerException here, so hashCode can dereference the field without
      // a check.
      orderId.getClass();
      this.orderId = orderId;
   }

   @Override
   public final Bundle getArguments() {
      Bundle bundle = new Bundle();
      // The key is "orderID", which differs in case from the field name, so the receiving side
      // must read exactly this key.
      bundle.putString("orderID", this.orderId);
      return bundle;
   }

   @Override
   public final int getActionId() {
      return R.id.action_global_order_detail;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ActionGlobalOrderDetail) {
            ActionGlobalOrderDetail action = (ActionGlobalOrderDetail)other;
            if (java.util.Objects.equals(this.orderId, action.orderId)) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.orderId.hashCode();
   }

   @Override
   public final String toString() {
      return "ActionGlobalOrderDetail(orderID=" + this.orderId + ")";
   }
}
