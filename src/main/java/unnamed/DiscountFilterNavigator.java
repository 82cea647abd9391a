/*
 * When invoked, runs one of three actions on a discount filter menu fragment, chosen by mode:
 * reset the filter, open the discount method screen, or open the listing date screen. The reset
 * keeps only the presenter's discount method. Both navigations happen only while the current back
 * stack entry is the menu fragment, so a repeat call after navigating does nothing. Successful
 * paths return Unit.INSTANCE, and null is returned only when a state class fits neither bundle
 * form.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.actions.DiscountFilterAction;
import com.dorleren.hantal.goshopier.core.Constants$DiscountMethod;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.DiscountFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.listingDate.DiscountFilterListingDateState;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.method.DiscountFilterMethodState;

import java.io.Serializable;

public final class DiscountFilterNavigator implements Function0 {
	/**
	 * 0 resets the filter, 1 opens the method screen, and any other value opens the listing date
	 * screen.
	 */
	public final int mode;
	public final DiscountFilterMenuFragment fragment;
	
	public DiscountFilterNavigator(final DiscountFilterMenuFragment fragment, final int mode) {
		this.mode = mode;
		this.fragment = fragment;
	}
	
	@Override
	public final Object invoke() {
		final int mode = this.mode;
		final DiscountFilterMenuFragment fragment = this.fragment;
		Unit result = null;
		switch (mode) {
			case 0: {
				// A fresh action replaces the presenter's filterAction, and only the presenter's
				// discount method is copied into it.
				final DiscountFilterAction action = new DiscountFilterAction(null, 2047);
				final DiscountFilterPresenter presenter = ((DiscountFilterMenuBottomSheetBinding) fragment.getBinding()).presenter;
				if (presenter != null) {
					final Constants$DiscountMethod discountMethod = presenter.discountMethod;
					if (discountMethod != null) {
						action.discountMethod = discountMethod;
					}
				}
				final DiscountFilterPresenter presenter2 = ((DiscountFilterMenuBottomSheetBinding) fragment.getBinding()).presenter;
				if (presenter2 != null) {
					presenter2.filterAction = action;
				}
				final DiscountSortAdapter sortAdapter = fragment.sortAdapter;
				// sortAdapter must be set before invoke runs; otherwise the call fails here.
				if (sortAdapter == null) {
					NullChecks.throwUninitialized("sortAdapter");
					throw null;
				}
				final int previous = sortAdapter.selectedPosition;
				// The selection is set to -1 before the previous position is refreshed, so the
				// refresh already sees no selected row.
				sortAdapter.selectedPosition = -1;
				sortAdapter.refreshItem(previous);
				// Values are rebound only after the presenter holds the new action.
				fragment.bindFilterValues();
				return Unit.INSTANCE;
			}
			case 1: {
				final DiscountFilterPresenter presenter3 = ((DiscountFilterMenuBottomSheetBinding) fragment.getBinding()).presenter;
				// Navigation happens only when no discount method is set; with a method set, this
				// mode does nothing.
				if ((presenter3 != null ? presenter3.discountMethod : null) == null) {
					final BackStackEntry navBackStackEntry = NavControllers.findNavController(fragment).backStack.currentEntry();
					// A missing entry, or any other destination on top, means the menu fragment is
					// not current, so nothing is navigated.
					if (navBackStackEntry == null || navBackStackEntry.destination.id != com.dorleren.hantal.goshopier.R.id.discountFilterMenuFragment) {
						return Unit.INSTANCE;
					}
					final NavController navController = NavControllers.findNavController(fragment);
					final DiscountFilterPresenter presenter4 = ((DiscountFilterMenuBottomSheetBinding) fragment.getBinding()).presenter;
					// The next screen gets the presenter's current filterAction, or null when
					// there is no presenter.
					final DiscountFilterMethodState state = new DiscountFilterMethodState(presenter4 != null ? presenter4.filterAction : null);
					final Bundle args = CommonHelpers.newArguments(navController);
					// The state is stored under "state" as a Parcelable when possible, else as a
					// Serializable. A class that is neither is reported through Failures.fail, and
					// null is returned.
					if (Parcelable.class.isAssignableFrom(DiscountFilterMethodState.class)) {
						args.putParcelable("state", state);
					} else {
						if (!Serializable.class.isAssignableFrom(DiscountFilterMethodState.class)) {
							Failures.fail(DiscountFilterMethodState.class.getName()
									.concat(" must implement Parcelable or Serializable or must be an Enum."));
							return result;
						}
						args.putSerializable("state", (Serializable) (Object) state);
					}
					navController.navigate(com.dorleren.hantal.goshopier.R.id.action_discountFilterMenuFragment_to_discountFilterMethodFragment,
							args, null);
				}
				result = Unit.INSTANCE;
				return result;
			}
			default: {
				final BackStackEntry navBackStackEntry = NavControllers.findNavController(fragment).backStack.currentEntry();
				if (navBackStackEntry != null && navBackStackEntry.destination.id == com.dorleren.hantal.goshopier.R.id.discountFilterMenuFragment) {
					final NavController navController = NavControllers.findNavController(fragment);
					final DiscountFilterPresenter presenter = ((DiscountFilterMenuBottomSheetBinding) fragment.getBinding()).presenter;
					// The state is passed the same way as in mode 1, but for the listing date
					// screen.
					final DiscountFilterListingDateState state = new DiscountFilterListingDateState(presenter != null ? presenter.filterAction : null);
					final Bundle args = CommonHelpers.newArguments(navController);
					if (Parcelable.class.isAssignableFrom(DiscountFilterListingDateState.class)) {
						args.putParcelable("state", state);
					} else {
						if (!Serializable.class.isAssignableFrom(DiscountFilterListingDateState.class)) {
							Failures.fail(DiscountFilterListingDateState.class.getName()
									.concat(" must implement Parcelable or Serializable or must be an Enum."));
							return result;
						}
						args.putSerializable("state", (Serializable) (Object) state);
					}
					navController.navigate(com.dorleren.hantal.goshopier.R.id.action_discountFilterMenuFragment_to_discountFilterListingDateFragment,
							args, null);
					result = Unit.INSTANCE;
				} else {
					result = Unit.INSTANCE;
				}
				return result;
			}
		}
	}
}
