/*
 * A no-argument callback on an orders fragment that picks its work from the action code set at
 * construction. Code 0 hides the main view and shows the save-failed sheet. Code 1 applies the
 * view model's cargo company when both the view model and the company are present. Any other code
 * clears input focus on the search widget adapter.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.CargoCompany;
import com.dorleren.hantal.goshopier.ui.orders.OrdersFragment;
import com.dorleren.hantal.goshopier.ui.orders.OrdersViewModel;

public final class OrdersFragmentCallback2 implements Callback0 {
    public final int action;
    public final OrdersFragment fragment;

    @Override
    public final Object invoke() {
        int action = this.action;
        OrdersFragment ordersFragment = this.fragment;
        switch(action) {
            case 0:
                ordersFragment.hideMainView();
                FragmentUtils.showSaveFailedSheet(ordersFragment);
                return UnitValue.INSTANCE;
            case 1:
                // The binding's view model and its cargo company may each be null, and either one
                // being null skips the apply.
                OrdersViewModel ordersViewModel = ((OrdersBinding)ordersFragment.getBinding()).viewModel;
                if(ordersViewModel != null) {
                    CargoCompany cargoCompany = ordersViewModel.cargoCompany;
                    if(cargoCompany != null) {
                        ordersFragment.applyCargoCompany(cargoCompany);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                SearchWidgetAdapter searchWidgetAdapter = ordersFragment.searchWidgetAdapter;
                if(searchWidgetAdapter == null) {
                    // An unset adapter is reported by name through throwUninitializedProperty, and
                    // the method never continues past this branch.
                    RuntimeChecks.throwUninitializedProperty("searchWidgetAdapter");
                    throw null;
                }
                searchWidgetAdapter.clearInputFocus();
                return UnitValue.INSTANCE;
        }
    }

    public OrdersFragmentCallback2(OrdersFragment ordersFragment, int action) {
        this.action = action;
        this.fragment = ordersFragment;
    }
}
