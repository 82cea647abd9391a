package unnamed;

import com.dorleren.hantal.goshopier.domain.model.Category;

public final class CategoryDiffCallback extends androidx.recyclerview.widget.n.e {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        Category category0 = (Category)oldItem;
        Category category1 = (Category)newItem;
        category0.getClass();
        category1.getClass();
        return category0.equals(category1);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Category category0 = (Category)oldItem;
        Category category1 = (Category)newItem;
        category0.getClass();
        category1.getClass();
        // Items are the same entry when their ids match, even if other fields changed.
        return CompareUtils.areEqual(category0.getId(), category1.getId());
    }
}
