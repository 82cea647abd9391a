/*
 * A one-argument callback on the orders view model, chosen by action code. Code 0 takes an
 * AccountInfo and reloads the orders without using its value. Any other code casts the argument to
 * order action parameters and returns whatever the use case returns.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.usecase.OrderActionsUseCase;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;

public final class OrdersViewModelCallback2 implements Callback4 {
    public final int action;
    public final OrdersViewModel viewModel;

    @Override
    public final Object invoke(Object object) {
        int action = this.action;
        OrdersViewModel ordersViewModel = this.viewModel;
        switch(action) {
            case 0: {
                // The cast still throws ClassCastException for an argument that is not
                // AccountInfo, even though the value is unused.
                AccountInfo accountInfo = (AccountInfo)object;
                ordersViewModel.reloadOrders();
                return UnitValue.INSTANCE;
            }
            default: {
                OrderActionsUseCase.OrderActionParams orderActionParams = (OrderActionsUseCase.OrderActionParams)object;
                return ordersViewModel.orderActionsUseCase.performOrderAction(orderActionParams);
            }
        }
    }

    public OrdersViewModelCallback2(OrdersViewModel ordersViewModel, int action) {
        this.action = action;
        this.viewModel = ordersViewModel;
    }
}
