/*
 * Lets DiffUtil match categories by id and compare them by full equals, so a changed category that
 * keeps its id is updated in place rather than removed and reinserted.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.Category;

import java.util.Objects;

public final class CategoryDiffCallback extends DiffUtil.ItemCallback<Category> {
    @Override
    public final boolean areContentsTheSame(Category oldItem, Category newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Category oldItem, Category newItem) {
        return Objects.equals(oldItem.getId(), newItem.getId());
    }
}
