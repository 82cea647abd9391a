/*
 * Dispatches callbacks for the discounts screen, choosing behaviour by the kind given at
 * construction. Kind 0 applies a filter-and-query pair, kind 1 opens bulk discount selection when
 * an info sheet is confirmed, and any other kind handles search-text messages and the request to
 * show the filter sheet. Each step reads the fragment binding's view model afresh and skips the
 * update when it is null, and the usual result is UnitValue.INSTANCE.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseEvent;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.info.InfoAction;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheetState;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.DiscountsViewModel;
import com.dorleren.hantal.goshopier.ui.other.discounts.bulkDiscountSelection.BulkDiscountSelectionFragmentState;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.DiscountFilterMenuState;

import java.io.Serializable;

import kotlin.Pair;

public final class DiscountsFragmentCallback implements Callback4 {

    /**
     * Selects the branch in invoke: 0, 1, or anything else for the default.
     */
    public final int kind;

    public final DiscountsFragment fragment;

    public DiscountsFragmentCallback(DiscountsFragment discountsFragment, int n) {
        this.kind = n;
        this.fragment = discountsFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        DiscountsFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // The pair's second element is the search query; its first is set as the shared
                // filter view model's action.
                Pair pair = (Pair) argument;
                DiscountsViewModel viewModel = ((DiscountsScreenBinding) fragment.getBinding()).viewModel;
                if (viewModel != null) {
                    viewModel.searchQuery = (String) pair.getSecond();
                }
                SearchWidgetAdapter adapter = fragment.searchWidgetAdapter;
                // An unset searchWidgetAdapter is reported through
                // KotlinChecks.throwUninitializedProperty.
                if (adapter == null) {
                    KotlinChecks.throwUninitializedProperty("searchWidgetAdapter");
                    throw null;
                }
                String query = (String) pair.getSecond();
                adapter.model.query = query;
                adapter.notifyChanged();
                ((DiscountSharedViewModel) fragment.filterViewModel.getValue()).action.setValue(pair.getFirst());
                // Drops the saved-state entry under this key once the new filter has been applied.
                FragmentUtils.removeSavedState(fragment, "discount_filter_updated");
                return UnitValue.INSTANCE;
            }
            case 1: {
                BaseEvent event = (BaseEvent) argument;
                event.getClass();
                // Other events are ignored here.
                if (event instanceof InfoAction.Confirm) {
                    DiscountsViewModel viewModel = ((DiscountsScreenBinding) fragment.getBinding()).viewModel;
                    DiscountFilterAction filterAction;
                    DiscountFilterAction action;
                    // The bulk screen gets DiscountFilterAction.copy of the current action, or
                    // null when there is no view model or action, along with the current search
                    // query.
                    if (viewModel != null && (filterAction = viewModel.filterAction) != null) {
                        action = DiscountFilterAction.copy(filterAction);
                    } else {
                        action = null;
                    }
                    DiscountsViewModel current = ((DiscountsScreenBinding) fragment.getBinding()).viewModel;
                    String query = current != null ? current.searchQuery : null;
                    BulkDiscountSelectionFragmentState state = new BulkDiscountSelectionFragmentState(action, query);
                    fragment.navigateTo(new BulkDiscountSelectionDirections(state), null);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                BaseEvent event = (BaseEvent) argument;
                event.getClass();
                // Decides from the previous text (pendingQuery) and the new text (message) whether
                // to search, reset or do nothing, then always records message as pendingQuery.
                if (event instanceof UiState2.MessageState) {
                    String message = ((UiState2.MessageState) event).message;
                    DiscountsViewModel viewModel = ((DiscountsScreenBinding) fragment.getBinding()).viewModel;
                    clearSearch: {
                        String pending;
                        // Reset when the text shrinks from exactly 3 to exactly 2 characters, e.g.
                        // pendingQuery abc and message ab.
                        if (viewModel == null || (pending = viewModel.pendingQuery) == null || pending.length() != 3
                                || message.length() != 2) {
                            DiscountsViewModel current = ((DiscountsScreenBinding) fragment.getBinding()).viewModel;
                            String currentPending;
                            int length;
                            if (current != null && (currentPending = current.pendingQuery) != null) {
                                length = currentPending.length();
                            } else {
                                length = 0;
                            }
                            // Reset also when text longer than 2 characters is cleared at once,
                            // e.g. abcd to an empty message; otherwise a message longer than 2
                            // characters becomes the query and is loaded, and a shorter one
                            // changes nothing, e.g. abcd to ab.
                            if (length <= 2 || !message.equals("")) {
                                DiscountsViewModel target = ((DiscountsScreenBinding) fragment.getBinding()).viewModel;
                                if (target != null && message.length() > 2) {
                                    target.searchQuery = message;
                                    target.loadDiscounts(true);
                                }
                                break clearSearch;
                            }
                        }
                        // The query dropped below the search threshold: reset the search.
                        DiscountsViewModel cleared = ((DiscountsScreenBinding) fragment.getBinding()).viewModel;
                        if (cleared != null) {
                            cleared.searchQuery = null;
                            cleared.loadDiscounts(false);
                        }
                    }
                    DiscountsViewModel updated = ((DiscountsScreenBinding) fragment.getBinding()).viewModel;
                    if (updated != null) {
                        updated.pendingQuery = message;
                    }
                } else if (event instanceof UiState2.EmptyState) {
                    Bundle args = new Bundle();
                    DiscountsViewModel viewModel = ((DiscountsScreenBinding) fragment.getBinding()).viewModel;
                    DiscountFilterAction action = viewModel != null ? viewModel.filterAction : null;
                    args.putParcelable("state", new DiscountFilterMenuState(action, 2));
                    NavHandle navController = NavControllers.find(fragment);
                    NavGraphContainerBottomSheetState state = new NavGraphContainerBottomSheetState(R.navigation.discount_filter,
                            0, 24, args);
                    navController.getClass();
                    Bundle bundle = new Bundle();
                    // The sheet state goes into the navigation bundle as Parcelable if its class
                    // implements it, otherwise as Serializable; a class that is neither is
                    // reported through Checks.fail and the callback returns null without
                    // navigating.
                    if (Parcelable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
                        bundle.putParcelable("state", state);
                    } else {
                        if (!Serializable.class.isAssignableFrom(NavGraphContainerBottomSheetState.class)) {
                            Checks.fail(NavGraphContainerBottomSheetState.class.getName()
                                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
                            return null;
                        }
                        bundle.putSerializable("state", (Serializable) (Object) state);
                    }
                    navController.navigate(R.id.action_global_navGraphContainerBottomSheet, bundle, null);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
