/*
 * Runs one of two category settings screen actions, picked by an index fixed at construction, and
 * returns UnitValue.INSTANCE either way. Index 0 calls h() on the fragment's nav controller. Every
 * other index, including negative ones, calls onDefaultAction on the fragment.
 */
package unnamed;

import com.dorleren.hantal.goshopier.ui.other.accountManagement.categorySettings.CategorySettingsFragment;

public final class CategorySettingsAction implements NoArgFunction {
    public final int action;
    public final CategorySettingsFragment fragment;

    public CategorySettingsAction(CategorySettingsFragment categorySettingsFragment, int action) {
        this.action = action;
        this.fragment = categorySettingsFragment;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        CategorySettingsFragment categorySettingsFragment = this.fragment;
        switch (action) {
            case 0:
                NavControllers.findNavController(categorySettingsFragment).h();
                return UnitValue.INSTANCE;
            default:
                categorySettingsFragment.onDefaultAction();
                return UnitValue.INSTANCE;
        }
    }
}
