/*
 * Binding for a layout of two Views, two ImageViews, a ConstraintLayout and an EditText that binds
 * no variables: any variable is accepted and dropped, field changes never dirty it, and a rebind
 * only clears the flag invalidateAll raised.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

public final class SearchFilterBinding extends SearchFilterBindingBase {
    /**
     * Seven layout view ids mapped to the indices 1 to 7, built once when the class loads.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Nonzero means a rebind is pending; guarded by the instance lock in every accessor.
     */
    public long dirtyFlags;

    @Override // unnamed.SearchFilterBindingBase
    public final boolean setVariable(BaseViewModel variable) {
        return true;
    }

    public SearchFilterBinding(BindingComponent dataBindingComponent, View root, View view, View view2, ImageView imageView, ConstraintLayout constraintLayout, ImageView imageView2, EditText editText) {
        super(dataBindingComponent, root, view, view2, imageView, constraintLayout, imageView2, editText);
    }

    @Override // unnamed.SearchFilterBindingBase
    public final boolean onFieldChange(Object variable, int fieldId, int i) {
        return false;
    }

    @Override // unnamed.SearchFilterBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.SearchFilterBindingBase
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Called outside the synchronized block, after dirtyFlags is set to 1.
        requestRebind();
    }

    @Override // unnamed.SearchFilterBindingBase
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is pushed to views; clearing the flag is the whole binding pass.
            this.dirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.searchRoot, 1);
        sparseIntArray.put(R.id.search, 2);
        sparseIntArray.put(R.id.removeTextIcon, 3);
        sparseIntArray.put(R.id.filterRoot, 4);
        sparseIntArray.put(R.id.filterIcon, 5);
        sparseIntArray.put(R.id.filterAppliedIconBg, 6);
        sparseIntArray.put(R.id.filterAppliedIcon, 7);
    }
}
