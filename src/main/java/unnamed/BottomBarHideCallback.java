/*
 * Subclass of FloatingActionButton.a whose b() override only reads the static BottomAppBar.K0 into
 * a local and has no other effect.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarHideCallback extends FloatingActionButton.a {
    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a
    public final void b() {
        int i = BottomAppBar.K0;
    }
}
