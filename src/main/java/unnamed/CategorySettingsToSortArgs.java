/*
 * Navigation directions for the move from category settings to category sort, carrying the
 * category array as a Parcelable array under the "categories" key. Equality and hash look at the
 * array's elements, not its identity, so two instances built from different arrays with equal
 * categories match.
 */
package unnamed;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.domain.model.Category;

import java.util.Arrays;

public final class CategorySettingsToSortArgs implements NavDirections {

    public final Category[] categories;

    public CategorySettingsToSortArgs(Category[] categoryArr) {
        this.categories = categoryArr;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("categories", (Parcelable[]) this.categories);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_categorySettingsFragment_to_categorySortFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorySettingsToSortArgs)) {
            return false;
        }
        CategorySettingsToSortArgs other = (CategorySettingsToSortArgs) obj;
        // Arrays.equals compares element by element and treats two null arrays as equal.
        return Arrays.equals(this.categories, other.categories);
    }

    @Override
    public final int hashCode() {
        // Hashes the contents so the value stays consistent with equals.
        return Arrays.hashCode(this.categories);
    }

    @Override
    public final String toString() {
        return "ActionCategorySettingsFragmentToCategorySortFragment(categories=" + Arrays.toString(this.categories) + ")";
    }
}
