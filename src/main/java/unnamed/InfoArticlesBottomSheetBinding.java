/*
 * Binds an articles sheet layout. A static table maps ten view ids to slots, while the constructor
 * just passes okButton to the base class. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears the flags without touching any view. setVariable accepts only viewModel
 * and does not store it.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;

public final class InfoArticlesBottomSheetBinding extends InfoArticlesBindingBase {

    /**
     * Slot numbers 1 to 10 for the mapped views, with slot 0 left for the root.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray arr = new SparseIntArray();
        VIEW_IDS = arr;
        arr.put(R.id.pullView, 1);
        // The icon and title ids come from com.facebook.stetho.R rather than the app's own R
        // class.
        arr.put(com.facebook.stetho.R.id.icon, 2);
        arr.put(com.facebook.stetho.R.id.title, 3);
        arr.put(R.id.description, 4);
        arr.put(R.id.article1, 5);
        arr.put(R.id.dotView1, 6);
        arr.put(R.id.article2, 7);
        arr.put(R.id.dotView2, 8);
        arr.put(R.id.info4, 9);
        arr.put(R.id.okButton, 10);
    }

    public InfoArticlesBottomSheetBinding(DataBindingComponent paths, View view, MaterialButton okButton) {
        super(paths, view, okButton);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is set, so hasPendingBindings stays true until executeBindings runs.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, Object obj, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast still throws ClassCastException for a value of the wrong type, even though the
        // result is discarded; returning true tells the caller the id was handled.
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }
}
