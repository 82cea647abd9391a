/*
 * Abstract base for a menu wrapper whose subclasses supply the menu, views, inflater and titles.
 * The no-argument constructor gives type 0, whose toString is Object's. The String constructor
 * gives type 1, whose toString returns the stored text.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

import java.util.Map;

public abstract class MenuItemWrapper {
    public final int type;
    /**
     * getText casts this to String, so it must hold a String or null.
     */
    public Object value;
    public boolean visible;

    public MenuItemWrapper() {
        this.type = 0;
    }

    public abstract void dismiss();

    public abstract androidx.appcompat.view.menu.f getSupportMenu();

    public MenuItemWrapper unwrap() {
        return this;
    }

    public abstract View getActionView();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void invalidate();

    public abstract boolean isVisible();

    public abstract void setCustomView(View view);

    public abstract void setIconRes(int resId);

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract void setTitle(CharSequence charSequence);

    public abstract void setTitleRes(int resId);

    public abstract void setVisible(boolean visible);

    public MenuItemWrapper(String value, boolean visible) {
        this.type = 1;
        this.value = value;
        this.visible = visible;
    }

    public String getText() {
        return (String) this.value;
    }

    /**
     * Returns 0 for the same object, and the rank difference when both have different ranks in
     * OrderTable.ranks. It returns null when either rank is missing or the two tie; ranks 3 and 5
     * give -2.
     */
    public Integer compareOrder(MenuItemWrapper menuItemWrapper) {
        Map<MenuItemWrapper, Integer> ranks = OrderTable.ranks;
        if (this == menuItemWrapper) {
            return 0;
        }
        Map<MenuItemWrapper, Integer> rankTable = OrderTable.ranks;
        Integer rank = rankTable.get(this);
        Integer otherRank = rankTable.get(menuItemWrapper);
        if (rank != null && otherRank != null && !rank.equals(otherRank)) {
            return rank.intValue() - otherRank.intValue();
        }
        return null;
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return super.toString();
            default:
                return getText();
        }
    }
}
