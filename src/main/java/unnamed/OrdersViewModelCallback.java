/*
 * Callback bound to an OrdersViewModel. Type 0 takes an AccountInfo, applies its date filter, then
 * reloads the orders and returns pj4.a. Any other type passes the argument as OrdersParams to
 * ordersUseCase.execute and returns that call's result, so a wrong argument type throws
 * ClassCastException.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.AccountInfo;
import com.dorleren.hantal.goshopier.domain.usecase.OrdersUseCase;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;

public final class OrdersViewModelCallback implements qf1 {

    public final int type;
    public final OrdersViewModel viewModel;

    public OrdersViewModelCallback(OrdersViewModel ordersViewModel, int type) {
        this.type = type;
        this.viewModel = ordersViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        OrdersViewModel ordersViewModel = this.viewModel;
        switch (type) {
            case 0:
                AccountInfo accountInfo = (AccountInfo) obj;
                ordersViewModel.applyAccountDateFilter(accountInfo);
                ordersViewModel.reloadOrders();
                return pj4.a;
            default:
                return ordersViewModel.ordersUseCase.execute((OrdersUseCase.OrdersParams) obj);
        }
    }
}
