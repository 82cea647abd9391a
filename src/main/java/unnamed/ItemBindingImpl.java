/*
 * Binding for a row with title and description text views that binds no variables; it only keeps a
 * dirty flag, so the data-binding framework knows whether a rebind is pending.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.facebook.stetho.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemBindingImpl extends WidgetDiscountDetailRowItemBinding {
    /**
     * Maps the title and description view ids to binding indices 1 and 2; it is filled once in the
     * static block.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(com.dorleren.hantal.goshopier.R.id.description, 2);
    }

    public ItemBindingImpl(BindingComponent bindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(bindingComponent, view, materialTextView, materialTextView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; no view is updated.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings return true until the next executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(Object obj, int i, int i2) {
        // There are no observable fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(BaseViewModel baseViewModel) {
        // Accepts any view model, stores nothing and reports success.
        return true;
    }
}
