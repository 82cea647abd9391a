/*
 * Drives the bulk discount selection screen from a fresh coupon list and from UI events. For a
 * list, it may leave the screen and posts the list to the adapter after 300 ms. It also shows or
 * enables the header, the selection text and the confirm button from the view model's current
 * coupons. A message event becomes a search query that reloads the discounts, and an empty event
 * opens the discount filter as a bottom sheet that carries the current filter. Every branch reads
 * the view model through the fragment's binding and handles a null model.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.actions.DiscountFilterAction;
import com.dorleren.hantal.goshopier.core.Constants$DiscountMethod;
import com.dorleren.hantal.goshopier.domain.model.DiscountCoupon;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.DiscountFilterMenuState;
import com.google.android.material.textview.MaterialTextView;

import java.io.Serializable;
import java.util.List;

/**
 * Serves two roles chosen by variant: 0 reacts to a new coupon list, and any other value reacts to
 * a BaseEvent. The argument is cast to match, so a wrong type throws ClassCastException.
 */
public final class BulkDiscountSelectionCallback implements Callback {
    public final int variant;
    public final BulkDiscountSelectionFragment fragment;

    public BulkDiscountSelectionCallback(BulkDiscountSelectionFragment bulkDiscountSelectionFragment, int i) {
        this.variant = i;
        this.fragment = bulkDiscountSelectionFragment;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.variant) {
            case 0:
                List list = (List) it;
                BulkDiscountSelectionFragment bulkDiscountSelectionFragment = this.fragment;
                // Only a non-null empty list that arrives while the view model is refreshing sends
                // the user back; a null list or a model that is not refreshing falls through.
                if (Intrinsics.areEqual(list == null ? null : Boolean.valueOf(list.isEmpty()), Boolean.TRUE)) {
                    DiscountsViewModel discountsViewModel = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment.getBinding()).viewModel;
                    if (Intrinsics.areEqual(discountsViewModel == null ? null : Boolean.valueOf(discountsViewModel.isRefreshing), Boolean.TRUE)) {
                        // Execution continues after returning, so the adapter and views below are
                        // still updated.
                        bulkDiscountSelectionFragment.returnToPrevious();
                    }
                }
                DiscountCouponAdapter discountCouponAdapter = bulkDiscountSelectionFragment.discountAdapter;
                if (discountCouponAdapter != null) {
                    // The adapter gets this list after a 300 ms delay, while the views below are
                    // set at once from a fresh read of the view model's coupons, which need not be
                    // the same list.
                    bulkDiscountSelectionFragment.delayWithAction(300L, new SwitchInvokable(3, discountCouponAdapter, list));
                    DiscountsViewModel discountsViewModel2 = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment.getBinding()).viewModel;
                    androidx.lifecycle.o coupons = discountsViewModel2 != null ? discountsViewModel2.coupons : null;
                    List list2 = coupons != null ? (List) coupons.d() : null;
                    MaterialTextView materialTextView = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment.getBinding()).listHeaderText;
                    materialTextView.getClass();
                    // The header shows only when the current coupons are non-null and non-empty; a
                    // null model, null coupons or an empty list all hide it.
                    ViewUtils.setVisible(materialTextView, Intrinsics.areEqual(list2 != null ? Boolean.valueOf(!list2.isEmpty()) : null, Boolean.TRUE));
                    DiscountsViewModel discountsViewModel3 = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment.getBinding()).viewModel;
                    androidx.lifecycle.o coupons2 = discountsViewModel3 != null ? discountsViewModel3.coupons : null;
                    List list3 = coupons2 != null ? (List) coupons2.d() : null;
                    // Stays null when there is no coupon list, and the visibility check treats
                    // that like false.
                    Boolean anySelected = null;
                    if (list3 != null) {
                        boolean selected = false;
                        // Stops at the first selected coupon, so [unselected, selected,
                        // unselected] yields true after two checks.
                        for (Object coupon : list3) {
                            if (((DiscountCoupon) coupon).isSelected()) {
                                selected = true;
                                break;
                            }
                        }
                        anySelected = Boolean.valueOf(selected);
                    }
                    MaterialTextView materialTextView2 = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment.getBinding()).selectionText;
                    materialTextView2.getClass();
                    ViewUtils.setVisible(materialTextView2, Intrinsics.areEqual(anySelected, Boolean.TRUE));
                    DiscountsViewModel discountsViewModel4 = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment.getBinding()).viewModel;
                    androidx.lifecycle.o coupons3 = discountsViewModel4 != null ? discountsViewModel4.coupons : null;
                    List list4 = coupons3 != null ? (List) coupons3.d() : null;
                    // The same scan is repeated on another read of the coupons, this time to
                    // decide the confirm button.
                    Boolean anySelected2 = null;
                    if (list4 != null) {
                        boolean selected2 = false;
                        for (Object coupon : list4) {
                            if (((DiscountCoupon) coupon).isSelected()) {
                                selected2 = true;
                                break;
                            }
                        }
                        anySelected2 = Boolean.valueOf(selected2);
                    }
                    // Confirm is enabled only when at least one coupon is selected; no list counts
                    // as none selected.
                    boolean z = Intrinsics.areEqual(anySelected2, Boolean.TRUE);
                    ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment.getBinding()).confirmButton.setEnabled(z);
                    return Unit.INSTANCE;
                }
                // Reports the adapter as never assigned, and the throw below ends this branch
                // either way.
                Intrinsics.throwUninitialized("discountAdapter");
                throw null;
            default:
                BaseEvent uiEvent = (BaseEvent) it;
                uiEvent.getClass();
                BulkDiscountSelectionFragment bulkDiscountSelectionFragment2 = this.fragment;
                // Only MessageState and EmptyState are acted on; any other event falls through to
                // return Unit.
                if (uiEvent instanceof UiStates.MessageState) {
                    String str = ((UiStates.MessageState) uiEvent).message;
                    DiscountsViewModel discountsViewModel5 = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment2.getBinding()).viewModel;
                    String str2;
                    boolean clearSearch;
                    // The search is cleared when a query longer than two characters shrinks to
                    // two characters or fewer, for example "abcd" to "a". It is also cleared when a query
                    // longer than two characters is replaced by an empty message.
                    if (discountsViewModel5 != null && (str2 = discountsViewModel5.query) != null && str2.length() > 2 && str.length() < 3) {
                        clearSearch = true;
                    } else {
                        DiscountsViewModel discountsViewModel6 = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment2.getBinding()).viewModel;
                        String str3 = discountsViewModel6 == null ? null : discountsViewModel6.query;
                        int length = str3 == null ? 0 : str3.length();
                        clearSearch = length > 2 && str.equals("");
                    }
                    // Shrinking the query below three characters drops the search filter
                    DiscountsViewModel discountsViewModel7 = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment2.getBinding()).viewModel;
                    if (clearSearch) {
                        if (discountsViewModel7 != null) {
                            discountsViewModel7.searchQuery = null;
                            discountsViewModel7.reloadDiscounts();
                        }
                    } else if (discountsViewModel7 != null && str.length() > 2) {
                        discountsViewModel7.searchQuery = str;
                        discountsViewModel7.reloadDiscounts();
                    }
                    DiscountsViewModel discountsViewModel8 = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment2.getBinding()).viewModel;
                    if (discountsViewModel8 != null) {
                        // Whenever a model exists, query records the latest message whatever
                        // branch ran, so the next event is compared against it.
                        discountsViewModel8.query = str;
                    }
                } else if (uiEvent instanceof UiStates.EmptyState) {
                    Bundle bundle = new Bundle();
                    // With no model or no filter, both the filter and its discount method are null
                    // in the menu state.
                    DiscountsViewModel discountsViewModel6 = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment2.getBinding()).viewModel;
                    DiscountFilterAction discountFilterAction = discountsViewModel6 == null ? null : discountsViewModel6.filter;
                    DiscountsViewModel discountsViewModel7 = ((BulkDiscountSelectionBinding) bulkDiscountSelectionFragment2.getBinding()).viewModel;
                    DiscountFilterAction filter;
                    Constants$DiscountMethod discountMethod;
                    if (discountsViewModel7 != null && (filter = discountsViewModel7.filter) != null) {
                        discountMethod = filter.discountMethod;
                    } else {
                        discountMethod = null;
                    }
                    bundle.putParcelable("state", new DiscountFilterMenuState(discountFilterAction, discountMethod));
                    NavController navController = NavigationUtils.findNavController(bulkDiscountSelectionFragment2);
                    // Wraps the discount_filter navigation graph together with the bundle holding
                    // the filter menu state.
                    NavGraphContainerBottomSheetState state = new NavGraphContainerBottomSheetState(com.dorleren.hantal.goshopier.R.navigation.discount_filter, 0, 24, bundle);
                    // Sheet state is passed as a navigation argument under "state"
                    Bundle arguments = new Bundle();
                    // The sheet state is stored as Parcelable first and as Serializable second. A
                    // class that is neither is reported, and the callback then returns null
                    // instead of Unit.
                    if (Parcelable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
                        arguments.putParcelable("state", state);
                    } else {
                        if (!Serializable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
                            ErrorUtils.fail(NavGraphContainerBottomSheetState.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return null;
                        }
                        arguments.putSerializable("state", (Serializable) (Object) state);
                    }
                    // Navigates through the global bottom-sheet action with no navigation options.
                    navController.navigate(com.dorleren.hantal.goshopier.R.id.action_global_navGraphContainerBottomSheet, arguments, null);
                }
                return Unit.INSTANCE;
        }
    }
}
