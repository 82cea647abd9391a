/*
 * Routes one event to a products fragment, with kind, fixed at construction, choosing between two
 * handlers. Kind 0 handles option selections from a freestyle sheet: detail and image options open
 * their notification target in the fragment, and deep-link options pass an id to the hosting main
 * activity. Any other kind handles list item selections, opening the sort sheet or navigating to
 * batch processing with the view model's filter action. Both paths return pj4.a and ignore events
 * of other types.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import androidx.fragment.app.FragmentActivity;

import com.dorleren.hantal.goshopier.domain.model.NotificationDetailImageItem;
import com.dorleren.hantal.goshopier.domain.model.NotificationDetailItem;
import com.dorleren.hantal.goshopier.ui.bottomSheet.freestyle.FreestyleAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.list.ListEvent;
import com.dorleren.hantal.goshopier.ui.main.MainActivity;
import com.dorleren.hantal.goshopier.ui.products.ProductsFragment;
import com.dorleren.hantal.goshopier.ui.products.ProductsViewModel;
import com.dorleren.hantal.goshopier.ui.products.batchProcess.BatchProcessFragmentState;

public final class ProductsFragmentActionHandler implements Callback4 {
    /**
     * Any value other than 0 takes the list-selection path, not only 1.
     */
    public final int kind;
    public final ProductsFragment fragment;

    public ProductsFragmentActionHandler(ProductsFragment productsFragment, int kind) {
        this.kind = kind;
        this.fragment = productsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ProductsFragment productsFragment = this.fragment;
        // Every event passed in must be a BaseEvent, or the cast throws.
        BaseEvent event = (BaseEvent) obj;
        switch (kind) {
            case 0:
                if (event instanceof FreestyleAction.SelectOption) {
                    NotificationEvent option = ((FreestyleAction.SelectOption) event).option;
                    if (option instanceof NotificationEvent.Detail) {
                        NotificationDetailItem notificationDetailItem = ((NotificationEvent.Detail) option).item;
                        productsFragment.showNotification(notificationDetailItem.getTarget(), notificationDetailItem.getOpenInWeb());
                    } else if (option instanceof NotificationEvent.Image) {
                        NotificationDetailImageItem notificationDetailImageItem = ((NotificationEvent.Image) option).item;
                        productsFragment.showNotification(notificationDetailImageItem.getTarget(), notificationDetailImageItem.getOpenInWeb());
                    } else if (option instanceof NotificationEvent.DeepLink) {
                        FragmentActivity activity = productsFragment.getActivity();
                        ((MainActivity) activity).handleDeepLinkId(((NotificationEvent.DeepLink) option).item.getInAppDeepLink());
                    }
                }
                return pj4.a;

            default:
                if (event instanceof ListEvent.ItemSelected) {
                    // The first element of the selection is the chosen index: 0 opens the sort
                    // sheet, 1 opens batch processing and any other index does nothing.
                    int selected = ((Number) ((ListEvent.ItemSelected) event).selection.getFirst()).intValue();
                    if (selected != 0) {
                        if (selected == 1) {
                            ProductsViewModel productsViewModel;
                            // The new state carries the current filter action, or null when the
                            // fragment's binding has no view model.
                            BatchProcessFragmentState state = new BatchProcessFragmentState(
                                    (productsViewModel = ((ProductsBinding) productsFragment.getBinding()).viewModel) != null
                                            ? productsViewModel.filterAction : null, null, null, null, 30);
                            productsFragment.navigateTo(new BatchProcessNavigation(state), null);
                        }
                    } else {
                        productsFragment.openSortSheet(null);
                    }
                }
                return pj4.a;
        }
    }
}
