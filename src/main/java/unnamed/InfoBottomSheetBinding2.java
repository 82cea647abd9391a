/*
 * Data-binding class for the info bottom sheet layout. It accepts only the viewModel variable and
 * observes no fields. A single long acts as the pending-binding flag, guarded by the instance
 * lock.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class InfoBottomSheetBinding2 extends ListItemBindingBase {

    /**
     * Maps the layout's view ids to their binding indexes, 1 to 8, for the views that have no
     * binding expressions.
     */
    public static final android.util.SparseIntArray viewIdToIndex;

    /**
     * Dirty flag: invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings
     * reports whether it is nonzero.
     */
    public long state;

    public InfoBottomSheetBinding2(DataBindingComponent component, View view, MaterialButton cancelButton, View clickbait, LinearLayout contentLayout, MaterialTextView description, ImageView icon, MaterialButton okButton, MaterialTextView title) {
        super(component, view, cancelButton, clickbait, contentLayout, description, icon, okButton, title);
    }

    static {
        SparseIntArray array = new android.util.SparseIntArray();
        array.put(R.id.contentRoot, 1);
        array.put(R.id.pullView, 2);
        array.put(com.facebook.stetho.R.id.icon, 3);
        array.put(com.facebook.stetho.R.id.title, 4);
        array.put(R.id.description, 5);
        array.put(R.id.okButton, 6);
        array.put(R.id.cancelButton, 7);
        array.put(R.id.clickbait, 8);
        viewIdToIndex = array;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the viewModel id. The cast makes a non-BaseViewModel value throw
        // ClassCastException.
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int value) {
        // No observable fields are bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.state != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock and requestRebind is called after the lock is
            // released.
            this.state = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.state = 0;
        }
    }

}
