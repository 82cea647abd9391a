/*
 * Keeps a NavigationBarView's checked menu item in step with the controller's destination, holding
 * the view only weakly. On each destination callback it checks every menu item for which hp2.a
 * returns true given the item id and the destination. It skips i41 destinations and unregisters
 * itself once the view is gone.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavigationMenuSyncListener implements zm2.b {

    /**
     * A weak reference, so this listener does not keep the view alive; a cleared reference
     * triggers removal in a.
     */
    public final WeakReference<NavigationBarView> viewRef;
    public final zm2 navController;

    public NavigationMenuSyncListener(WeakReference<NavigationBarView> viewRef, vn2 navController) {
        this.viewRef = viewRef;
        this.navController = navController;
    }

    @Override
    public final void a(zm2 controller, ln2 destination) {
        NavigationBarView view = viewRef.get();
        if (view == null) {
            // The view is gone, so stop listening for destination changes.
            navController.b_3.o.remove(this);
            return;
        }

        // Destinations of type i41 leave the menu untouched.
        if (destination instanceof i41) {
            return;
        }

        Menu menu = view.getMenu();
        // Items are only ever set checked here, never unchecked.
        for (int h = 0, i = menu.size(); h < i; h++) {
            MenuItem item = menu.getItem(h);
            if (hp2.a(item.getItemId(), destination)) {
                item.setChecked(true);
            }
        }
    }
}
