/*
 * Binding for an order image item that has no bound values. It only tracks a dirty flag:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;

public final class OrderImageItemBinding extends OrderImageItemHolder {
    
    /**
     * Maps five layout view ids to the indices 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.imageRoot, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.bagIcon, 3);
        sViewsWithIds.put(R.id.bagCount, 4);
        sViewsWithIds.put(R.id.imageThick, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views, so clearing the flag is the whole update.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value marks a bind as pending; requestRebind then schedules
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean i(Object object, int localFieldId, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel variable) {
        // Accepts every model and stores nothing, so callers always see success.
        return true;
    }

    public OrderImageItemBinding(DataBindingComponent _bindingComponent, View _root, MaterialTextView bellumText, ImageView bagCount, ImageView bagIcon, ImageView telephone) {
        
        super(_bindingComponent, _root, bellumText, bagCount, bagIcon, telephone);
    }
}
