/*
 * A callback interface told when an item is inserted at a position or changed.
 */
package unnamed;

public interface ItemListener {
    void onItemInserted(RecyclerItem item, int position);

    void onItemChanged(RecyclerItem item, int range, boolean recursive);
}
