/*
 * Concrete binding for a detail row of two MaterialTextViews that has no bound expressions, so it
 * only tracks one dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is set. setVariable accepts any view model
 * without storing it, and field changes are ignored.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.facebook.stetho.R;
import com.google.android.material.textview.MaterialTextView;

public final class DiscountDescriptionBinding extends WidgetProductDetailRowBinding {
    /**
     * Maps the title and description view ids to binding indexes 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; every read and write is synchronized on this instance.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.dorleren.hantal.goshopier.R.id.description, 2);
    }

    public DiscountDescriptionBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(dataBindingComponent, view, materialTextView, materialTextView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel baseViewModel) {
        return true;
    }
}
