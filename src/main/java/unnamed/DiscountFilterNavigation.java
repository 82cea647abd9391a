/*
 * Callback, run through invoke, that opens one of two discount filter screens from the filter menu
 * fragment: index 0 opens the status filter and any other index opens the quantity filter. Each
 * branch first checks that the entry from vg0.j(fragment).b_3.g() exists and has the menu
 * fragment's id. It then builds a state object from the bound presenter's filter and puts it in a
 * bundle under "state". Last, it asks the controller to follow the matching action. Both branches
 * return pj4.a whether they navigate or skip.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.DiscountFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.quantity.DiscountFilterQuantityState;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.status.DiscountFilterStatusState;

import java.io.Serializable;

public final class DiscountFilterNavigation implements of1 {
    public final DiscountFilterMenuFragment fragment;
    /**
     * Chooses the target: 0 picks status, and every other value, negative ones included, picks
     * quantity.
     */
    public final int filterIndex;

    public DiscountFilterNavigation(DiscountFilterMenuFragment fragment, int filterIndex) {
        this.filterIndex = filterIndex;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {

        switch (filterIndex) {
            case 0:
                return handleFilterStatus();


            default:
                return handleFilterQuantity();

        }
    }

    private pj4 handleFilterStatus() {
        ln2 backStackEntry = vg0.j(fragment).b_3.g();

        // A missing entry, or one whose id is not the menu's, returns pj4.a without navigating.
        // Calls made while another destination is current therefore leave navigation unchanged.
        if (backStackEntry == null || backStackEntry.e.e != R.id.discountFilterMenuFragment) {
            return pj4.a;
        }

        zm2 navController = vg0.j(fragment);

        FilterPresenter presenter = ((DiscountFilterMenuBinding) fragment.getBinding()).presenter;
        // With no presenter bound, the state is built from null instead of a filter.
        DiscountFilterStatusState state = new DiscountFilterStatusState(presenter != null ? presenter.filter : null);

        Bundle bundle = y0.c(navController);
        if (Parcelable.class.isAssignableFrom(DiscountFilterStatusState.class)) {
            bundle.putParcelable("state", state);
        } else {
            // If the state class is neither Parcelable nor Serializable, the message goes to ln0.p
            // and the method returns null instead of pj4.a.
            if (!Serializable.class.isAssignableFrom(DiscountFilterStatusState.class)) {
                ln0.p(DiscountFilterStatusState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }

            bundle.putSerializable("state", (Serializable) (Object) state);
        }

        navController.d(R.id.action_discountFilterMenuFragment_to_discountFilterStatusFragment, bundle, null);
        return pj4.a;
    }

    /**
     * Mirrors handleFilterStatus and differs only in the state class and in the action id, which
     * leads to the quantity screen.
     */
    private pj4 handleFilterQuantity() {

        ln2 backStackEntry = vg0.j(fragment).b_3.g();

        if (backStackEntry == null || backStackEntry.e.e != R.id.discountFilterMenuFragment) {
            return pj4.a;
        }

        zm2 navController = vg0.j(fragment);

        FilterPresenter presenter = ((DiscountFilterMenuBinding) fragment.getBinding()).presenter;
        DiscountFilterQuantityState state = new DiscountFilterQuantityState(presenter != null ? presenter.filter : null);

        Bundle bundle = y0.c(navController);
        if (Parcelable.class.isAssignableFrom(DiscountFilterQuantityState.class)) {
            bundle.putParcelable("state", state);
        } else {
            if (!Serializable.class.isAssignableFrom(DiscountFilterQuantityState.class)) {
                ln0.p(DiscountFilterQuantityState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                return null;
            }

            bundle.putSerializable("state", (Serializable) (Object) state);
        }

        navController.d(R.id.action_discountFilterMenuFragment_to_discountFilterQuantityFragment, bundle, null);
        return pj4.a;
    }
}
