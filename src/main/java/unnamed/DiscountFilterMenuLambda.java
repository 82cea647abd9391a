/*
 * Backs three menu actions of the discount filter screen, picked by caseIndex. Case 0 closes the
 * hosting bottom sheet and publishes the presenter's current filter action to the shared view
 * model's LiveData. Case 1 opens the filter-type screen, and every other index opens the validity
 * screen. Each of those two passes the presenter's filter action wrapped in a state object under
 * the bundle key "state". Both navigations run only while the nav back stack's current entry is
 * the filter menu destination.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.actions.DiscountFilterAction;
import com.dorleren.hantal.goshopier.core.Constants$DiscountMethod;
import com.dorleren.hantal.goshopier.ui.bottomSheet.navGraphContainer.NavGraphContainerBottomSheet;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.DiscountFilterMenuFragment;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.type.DiscountFilterTypeState;
import com.dorleren.hantal.goshopier.ui.other.discounts.filter.validity.DiscountFilterValidityState;

import java.io.Serializable;

public final class DiscountFilterMenuLambda implements Function0 {

    /**
     * Selects the branch in invoke: 0 is close and publish, 1 is the type screen, and any other
     * value is the validity screen.
     */
    public final int caseIndex;
    public final DiscountFilterMenuFragment fragment;

    public DiscountFilterMenuLambda(DiscountFilterMenuFragment discountFilterMenuFragment, int i) {
        this.caseIndex = i;
        this.fragment = discountFilterMenuFragment;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        DiscountFilterMenuFragment fragment = this.fragment;
        Object result = null;
        switch (caseIndex) {
            case 0:
                // Close the hosting bottom sheet (parent of the nav host) and publish the current filter.
                Fragment parent = fragment.mParentFragment;
                if (parent != null) {
                    result = parent.mParentFragment;
                }
                // Acts as a null check. If the fragment has no parent or grandparent, result stays
                // null and this throws before dismissSheet is reached.
                result.getClass();
                ((NavGraphContainerBottomSheet) result).dismissSheet();
                MutableLiveData filterLiveData = ((DiscountSharedViewModel) fragment.sharedViewModel.getValue()).action;
                DiscountFilterPresenter presenter = ((FormFragmentBinding) fragment.getBinding()).presenter;
                DiscountFilterAction filterActionDescriptor;
                // Falls back to a new COUPON action when there is no presenter or it holds no
                // filter action, so the LiveData never receives null here.
                if (presenter == null || (filterActionDescriptor = presenter.filterAction) == null) {
                    filterActionDescriptor = new DiscountFilterAction(Constants$DiscountMethod.COUPON, 2043);
                }
                // LiveData.setValue must be called on the main thread, and observers of the shared
                // view model see the new filter at once.
                filterLiveData.setValue(filterActionDescriptor);
                return Unit.INSTANCE;
            case 1:
                DataSourceHolder entry = FragmentNavigationUtils.findNavController(fragment).backStack.currentEntry();
                // Navigates only from the filter menu destination. A repeated tap after navigation
                // has already left the menu therefore does nothing, instead of running an action
                // the new destination does not define.
                if (entry != null && entry.destination.id == R.id.discountFilterMenuFragment) {
                    NavController findNavController = FragmentNavigationUtils.findNavController(fragment);
                    DiscountFilterPresenter typePresenter = ((FormFragmentBinding) fragment.getBinding()).presenter;
                    DiscountFilterAction typeFilterAction;
                    if (typePresenter != null) {
                        typeFilterAction = typePresenter.filterAction;
                    } else {
                        typeFilterAction = null;
                    }
                    DiscountFilterTypeState typeState = new DiscountFilterTypeState(typeFilterAction);
                    Bundle bundle = BundleUtils2.toBundle(findNavController);
                    // Parcelable is checked before Serializable. If the state class is neither,
                    // Check.fail is called and null is returned without navigating.
                    if (Parcelable.class.isAssignableFrom(DiscountFilterTypeState.class)) {
                        bundle.putParcelable("state", typeState);

                    } else if (Serializable.class.isAssignableFrom(DiscountFilterTypeState.class)) {
                        bundle.putSerializable("state", (Serializable) (Object) typeState);

                    } else {
                        Check.fail(DiscountFilterTypeState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        return result;
                    }
                    findNavController.navigate(R.id.action_discountFilterMenuFragment_to_discountFilterTypeFragment, bundle, null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                DataSourceHolder entryV = FragmentNavigationUtils.findNavController(fragment).backStack.currentEntry();
                // Same guard and bundle steps as case 1, but with the validity state and the
                // action leading to the validity screen.
                if (entryV != null && entryV.destination.id == R.id.discountFilterMenuFragment) {
                    NavController findNavControllerV = FragmentNavigationUtils.findNavController(fragment);
                    DiscountFilterPresenter validityPresenter = ((FormFragmentBinding) fragment.getBinding()).presenter;
                    DiscountFilterValidityState validityState = new DiscountFilterValidityState(validityPresenter != null ? validityPresenter.filterAction : null);
                    Bundle bundleV = BundleUtils2.toBundle(findNavControllerV);
                    if (Parcelable.class.isAssignableFrom(DiscountFilterValidityState.class)) {
                        bundleV.putParcelable("state", validityState);
                    } else if (Serializable.class.isAssignableFrom(DiscountFilterValidityState.class)) {
                        bundleV.putSerializable("state", (Serializable) (Object) validityState);
                    } else {
                        Check.fail(DiscountFilterValidityState.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        return result;
                    }
                    findNavControllerV.navigate(R.id.action_discountFilterMenuFragment_to_discountFilterValidityFragment, bundleV, null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;

        }
    }
}
