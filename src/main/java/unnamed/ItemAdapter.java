/*
 * Declares a RecyclerView adapter for ItemViewHolder that adds no members.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder>
{
}
