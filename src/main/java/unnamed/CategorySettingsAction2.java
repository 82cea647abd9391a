/*
 * Callback whose action is fixed by actionId: 0 navigates up from the fragment, and any other id
 * treats the invoke argument as a List of categories to apply.
 */
package unnamed;

import com.dorleren.hantal.goshopier.core.BaseFragment;
import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment;

import java.util.ArrayList;
import java.util.List;

public final class CategorySettingsAction2 implements Callback4 {
	public final int actionId;
	public final CategorySettingsFragment fragment;

	public CategorySettingsAction2(CategorySettingsFragment fragment, int actionId) {
		this.actionId = actionId;
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object obj) {
		int i = actionId;
		BaseFragment baseFragment = fragment;
		switch (i) {
			case 0:
				FragmentNavigationUtils.getNavController(baseFragment).navigateUp();
				return Unit.INSTANCE;
			default:
				List list = (List) obj;
				// The saved "category_sort_updated" state is removed before the list is applied,
				// even when no presenter is bound.
				FragmentUtils.removeSavedState(baseFragment, "category_sort_updated");
				CategoryViewModel categoryViewModel = ((ViewBindingBase) baseFragment.getBinding()).presenter;
				if (categoryViewModel != null) {
					ArrayList categories = categoryViewModel.categories;
					// Clearing and refilling keeps the same ArrayList, so holders of that
					// reference see the new contents; with a null presenter the list is dropped.
					categories.clear();
					categories.addAll(list);
				}
				return Unit.INSTANCE;
		}
	}
}
