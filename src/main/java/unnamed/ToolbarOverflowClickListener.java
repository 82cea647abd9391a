/*
 * Click listener that builds one SimpleMenuItem at construction, taking its context from field a
 * of the given object and its title from field h. On each click it passes that same item to the
 * Window.Callback held in field k.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;

public final class ToolbarOverflowClickListener implements View.OnClickListener {
    public final androidx.appcompat.widget.b builder;
    public final SimpleMenuItem menuItem;

    public ToolbarOverflowClickListener(androidx.appcompat.widget.b toolbarWrapper) {
        this.builder = toolbarWrapper;
        Context context = toolbarWrapper.a.getContext();
        CharSequence charSequence = toolbarWrapper.h;
        SimpleMenuItem item = new SimpleMenuItem();
        item.numericModifiers = 4096;
        item.alphabeticModifiers = 4096;
        item.iconTintList = null;
        item.iconTintMode = null;
        item.hasIconTint = false;
        item.hasIconTintMode = false;
        item.flags = 16;
        item.context = context;
        item.title = charSequence;
        this.menuItem = item;
    }

    @Override
    public final void onClick(View view) {
        androidx.appcompat.widget.b toolbarWrapper = this.builder;
        Window.Callback callback = toolbarWrapper.k;
        // The click is ignored when there is no callback or when flag l is false.
        if (callback == null || !toolbarWrapper.l) {
            return;
        }
        // The same item instance goes out on every click, with feature id 0.
        callback.onMenuItemSelected(0, this.menuItem);
    }
}
