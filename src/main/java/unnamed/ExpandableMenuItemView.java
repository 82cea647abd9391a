/*
 * A menu item view that can be expanded and shown only when expanded.
 */
package unnamed;

public interface ExpandableMenuItemView  extends androidx.appcompat.view.menu.k.a {
  void setExpanded(boolean expanded);

  void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
