package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.Pair;

public final class VariationDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        Pair oldItem = (Pair) obj;
        Pair newItem = (Pair) obj2;
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        Pair oldItem = (Pair) obj;
        Pair newItem = (Pair) obj2;
        return ValueChecks.areEqual(oldItem.getFirst(), newItem.getFirst());
    }
}
