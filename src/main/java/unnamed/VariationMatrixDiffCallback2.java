/*
 * Compares VariationMatrix items for DiffUtil using equals for both identity and contents. Any
 * changed field therefore counts as a different item rather than the same item with new contents.
 * The getClass calls make a null item throw NullPointerException before the comparison.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;

public final class VariationMatrixDiffCallback2 extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        VariationMatrix oldObj = (VariationMatrix) oldItem;
        VariationMatrix newObj = (VariationMatrix) newItem;
        oldObj.getClass();
        newObj.getClass();
        return oldObj.equals(newObj);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        VariationMatrix oldObj = (VariationMatrix) oldItem;
        VariationMatrix newObj = (VariationMatrix) newItem;
        oldObj.getClass();
        newObj.getClass();
        return oldObj.equals(newObj);
    }
}
