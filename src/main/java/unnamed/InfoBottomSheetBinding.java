/*
 * Binds an info sheet layout with eight view ids mapped to slots 1 to 8. okButton and both
 * descriptions are passed to the base class by the caller. The dirty-flag methods work in pairs:
 * invalidateAll sets bit 0x1 and requests a rebind, and executeBindings resets the flags to zero
 * without updating any view. Only the viewModel id is accepted by setVariable.
 */
package unnamed;

import com.dorleren.hantal.goshopier.BR;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class InfoBottomSheetBinding extends InfoBottomSheetBindingBase {

    /**
     * Slot 0 is left for the root, so the mapped views take slots 1 to 8.
     */
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray arr = new SparseIntArray();
        VIEW_IDS = arr;
        arr.put(R.id.pullView, 1);
        // The icon and title ids come from com.facebook.stetho.R, while the other ids come from
        // the app's R.
        arr.put(com.facebook.stetho.R.id.icon, 2);
        arr.put(com.facebook.stetho.R.id.title, 3);
        arr.put(R.id.description1, 4);
        arr.put(R.id.description2, 5);
        arr.put(R.id.infoIcon, 6);
        arr.put(R.id.infoText, 7);
        arr.put(R.id.okButton, 8);
    }

    public InfoBottomSheetBinding(DataBindingComponent paths, View view, MaterialButton okButton,
                                  MaterialTextView description1, MaterialTextView description2) {
        // The three views come from the caller and are not read through VIEW_IDS here.
        super(paths, view, okButton, description1, description2);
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
            // Setting just this bit is enough for hasPendingBindings to return true until the next
            // executeBindings.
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
        // The value is cast but not kept, so a wrong type throws ClassCastException while a
        // correct one changes nothing; true signals the id was recognised.
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }
}
