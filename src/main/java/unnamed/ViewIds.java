/*
 * Holds a single view id as a compile-time integer constant.
 */
package unnamed;

public final class ViewIds {
   public static final int view_tree_disjoint_parent = 2131363817;
}
