/*
 * Holds one compile-time int constant that other code references by name.
 */
package unnamed;

public final class ViewTreeIds {
    public static final int view_tree_navigation_event_dispatcher_owner = 2131363819;
}
