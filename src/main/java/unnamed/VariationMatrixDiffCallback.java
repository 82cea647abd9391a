/*
 * List diff callback for VariationMatrix items where item identity and content use the same equals
 * test. As a result, an item with any changed field counts as removed and inserted rather than
 * changed in place.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.dorleren.hantal.goshopier.domain.model.VariationMatrix;

public final class VariationMatrixDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        VariationMatrix variationMatrix = (VariationMatrix) obj;
        VariationMatrix variationMatrix2 = (VariationMatrix) obj2;
        // A null item throws NullPointerException here instead of being compared.
        variationMatrix.getClass();
        variationMatrix2.getClass();
        return variationMatrix.equals(variationMatrix2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        VariationMatrix variationMatrix = (VariationMatrix) obj;
        VariationMatrix variationMatrix2 = (VariationMatrix) obj2;
        variationMatrix.getClass();
        variationMatrix2.getClass();
        return variationMatrix.equals(variationMatrix2);
    }
}
