/*
 * Click callback for one order row. By mode, it sends an action for the row's current order to the
 * adapter's onItemClick handler: 0 sends a DispatchAction, 1 sends a RoleCheckAction tagged LABEL,
 * and any other mode sends a RoleCheckAction tagged SQUARE. The order is read from the row's bound
 * holder when the click happens, not when the callback is built.
 */
package unnamed;

import androidx.databinding.ObservableField;

import com.dorleren.hantal.goshopier.core.Constants$OrderListItemTag;
import com.dorleren.hantal.goshopier.domain.model.Order;
import com.dorleren.hantal.goshopier.ui.orders.OrderAction;

public final class OrderItemClickAction implements NoArgCallback {
  /**
   * Selects the branch in invoke, and every value other than 0 and 1 takes the SQUARE branch.
   */
  public final int mode;
  public final OrderListItemHolder itemHolder;
  public final OrdersListAdapter adapter;

  public OrderItemClickAction(OrderListItemHolder itemHolder, OrdersListAdapter adapter, int mode) {
    this.mode = mode;
    this.itemHolder = itemHolder;
    this.adapter = adapter;
  }
  
  @Override
  public final Object invoke() {
    int br = mode;
    OrdersListAdapter adapter = this.adapter;
    OrderListItemHolder holder = itemHolder;
    switch (br) {
      case 0: {
        // If the holder, its order field or the order is null, the click is dropped silently and
        // only the unit value is returned.
        OrderItemHolder item = holder.itemHolder;
        if (item != null) {
          ObservableField<Order> observableField = item.orderField;
          if (observableField != null) {
            Order order = observableField.get();
            if (order != null) {
              adapter.onItemClick.invoke(new OrderAction.DispatchAction(order));
            }
          }
        }
        return UnitValue.INSTANCE;
      }
      case 1: {
        OrderItemHolder item = holder.itemHolder;
        if (item != null) {
          ObservableField<Order> observableField = item.orderField;
          if (observableField != null) {
            Order order = observableField.get();
            if (order != null) {
              adapter.onItemClick.invoke(new OrderAction.RoleCheckAction(order,
                  Constants$OrderListItemTag.LABEL));
            }
          }
        }
        return UnitValue.INSTANCE;
      }
      default: {
        OrderItemHolder item = holder.itemHolder;
        if (item != null) {
          ObservableField<Order> observableField = item.orderField;
          if (observableField != null) {
            Order order = observableField.get();
            if (order != null) {
              adapter.onItemClick.invoke(new OrderAction.RoleCheckAction(order,
                  Constants$OrderListItemTag.SQUARE));
            }
          }
        }
        return UnitValue.INSTANCE;
      }
    }
  }
}
