/*
 * Flattens an app-compat menu and its sub-menus into one list and keeps counts of items. The
 * constructor builds the list once. rebuild must run again after the menu changes, and getItemAt
 * reads from the last built list.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class MenuItemFlattener {

    public int itemCount = 0;
    public final ArrayList items;
    public int enabledCount = 0;
    public final androidx.appcompat.view.menu.f menu;
    public int visibleCount = 0;

    public MenuItemFlattener(androidx.appcompat.view.menu.f menu) {
        this.menu = menu;
        ArrayList flattenedMenu = new ArrayList();
        this.items = flattenedMenu;
        rebuild();
    }

    public final MenuItem getItemAt(int i) {
        return (MenuItem) items.get(i);
    }

    // Flattens the menu and its sub-menus into one list, with separators around sub-menu groups.
    public final void rebuild() {
        items.clear();
        this.itemCount = 0;
        this.visibleCount = 0;
        this.enabledCount = 0;
        int i5 = 0;
        while (i5 < menu.f.size()) {
            MenuItem menuItem = menu.getItem(i5);
            if (menuItem.hasSubMenu()) {
                // A separator goes before a visible sub-menu header only if the list is non-empty
                // and does not already end with one, so separators never double up.
                if (!items.isEmpty() && (!(CollectionHelpers.fromEnd(1, items) instanceof EmptyMenuItem)) && menuItem.isVisible()) {
                    items.add(new EmptyMenuItem());
                }
                // The header is added to the list but is not counted in itemCount.
                items.add(menuItem);
                Menu subMenu = menuItem.getSubMenu();
                for (int i2 = 0; i2 < subMenu.size(); i2++) {
                    MenuItem subMenuItem = subMenu.getItem(i2);
                    // Children of a hidden header are made invisible in the menu itself, so they
                    // never count as visible.
                    if (!menuItem.isVisible()) {
                        subMenuItem.setVisible(false);
                    }
                    items.add(subMenuItem);
                    this.itemCount++;
                    if (subMenuItem.isVisible()) {
                        this.visibleCount++;
                    }
                }
                // A separator always follows a sub-menu group.
                items.add(new EmptyMenuItem());
            } else {
                items.add(menuItem);
                this.itemCount++;
                if (menuItem.isVisible()) {
                    this.visibleCount++;
                    // enabledCount rises only for visible top-level plain items. Example: A
                    // visible, B hidden and a visible sub-menu with two visible children give
                    // itemCount 4, visibleCount 3 and enabledCount 1.
                    this.enabledCount++;
                }
            }
            i5++;
        }
        // A trailing separator is removed, so the list never ends with one.
        if (!items.isEmpty() && (CollectionHelpers.fromEnd(1, items) instanceof EmptyMenuItem)) {
            items.remove(items.size() - 1);
        }
    }
}
