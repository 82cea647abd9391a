/*
 * Compares Category items for a list diff: two items are the same item when their ids match, and
 * have the same contents when Category.equals holds.
 */
package unnamed;

import com.dorleren.hantal.goshopier.domain.model.Category;

public final class CategoryDiffCallback2 extends androidx.recyclerview.widget.n.e {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Category category = (Category) oldItem;
        Category category2 = (Category) newItem;
        // These getClass calls throw NullPointerException on a null item before any comparison.
        category.getClass();
        category2.getClass();
        return Intrinsics.areEqual(category.getId(), category2.getId());
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Category category = (Category) oldItem;
        Category category2 = (Category) newItem;
        category.getClass();
        category2.getClass();
        // Category.equals decides whether a row with the same id counts as changed.
        return category.equals(category2);
    }
}
