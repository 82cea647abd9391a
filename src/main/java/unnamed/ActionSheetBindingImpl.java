/*
 * Data binding for a sheet that holds a pull handle and a recycler list of actions. It keeps one
 * dirty-flag word guarded by its own lock: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether that
 * clear is still owed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

public final class ActionSheetBindingImpl extends ActionSheetBindingBase {
    /**
     * Maps the pull handle id and the action list id to binding slots 1 and 2.
     */
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.pullView, 1);
        sparseIntArray.put(com.facebook.stetho.R.id.actions, 2);
    }

    public ActionSheetBindingImpl(BindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 marks the whole binding dirty, so hasPendingBindings returns true until
            // the next executeBindings resets the word to 0.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(Object obj, int i, int i2) {
        return false;
    }

    @Override
    public boolean setViewModel(BaseViewModel baseViewModel) {
        // The cast throws ClassCastException for a view model that is not an ActionListViewModel;
        // a null passes and is stored.
        this.viewModel = (ActionListViewModel) baseViewModel;
        return true;
    }
}
