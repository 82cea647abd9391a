/*
 * Callback that holds a bottom app bar and an index. In a(), it shifts the given floating action
 * button horizontally by the value the bar's D returns for that index.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class BottomBarShowCallback extends FloatingActionButton.a {
    public final BottomAppBar bar;
    public final int index;

    public BottomBarShowCallback(BottomAppBar bottomAppBar, int i) {
        this.bar = bottomAppBar;
        this.index = i;
    }

    @Override // com.google.android.material.floatingactionbutton.FloatingActionButton.a
    public final void a(FloatingActionButton floatingActionButton) {
        int i = BottomAppBar.K0;
        float translationX = this.bar.D(this.index);
        floatingActionButton.setTranslationX(translationX);
        // Called only after the translation is set. It passes a fresh BottomBarHideCallback and
        // true to the button's m.
        floatingActionButton.m(new BottomBarHideCallback(), true);
    }
}
