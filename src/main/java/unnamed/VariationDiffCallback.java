/*
 * Diffs variation pairs: rows are the same item when their first strings match and unchanged when
 * the whole pair matches.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import kotlin.Pair;

public final class VariationDiffCallback extends DiffUtil.ItemCallback<Pair<String, String>> {
    @Override
    public final boolean areContentsTheSame(Pair<String, String> oldItem, Pair<String, String> newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Pair<String, String> oldItem, Pair<String, String> newItem) {
        // ("Red", "5") to ("Red", "3") is the same item with new contents, so the row is rebound.
        return Objects.equals(oldItem.getFirst(), newItem.getFirst());
    }
}
