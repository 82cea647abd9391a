/*
 * Data-binding class for the showcase product-sort screen, with one viewModel variable and no
 * bound expressions. sViewsWithIds gives slot indexes 1–5 to the toolbar, product list, bottom
 * area, sort option and OK button. The only constructor takes views that are already resolved and
 * passes them to the superclass. The dirty flags start at -1; executeBindings clears them, and
 * invalidateAll sets them to 2 and requests a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_sort_products_in_showcase: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ProductsBinding3 extends AbstractAppListMoreBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.products, 2);
        sViewsWithIds.put(R.id.bottomRoot, 3);
        sViewsWithIds.put(R.id.sortByListingDate, 4);
        sViewsWithIds.put(R.id.okButton, 5);
    }

    /**
     * A nonzero value means a binding is pending, so hasPendingBindings is true from construction
     * until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    public ProductsBinding3(DataBindingComponent component, View root, MaterialButton materialButton5, RecyclerView recyclerView2, MaterialTextView materialTextView4, CustomToolbar customToolbar1) {
        // No observed-field count is passed; the superclass receives only the component, root and
        // four views.
        super(component, root, materialButton5, recyclerView2, materialTextView4, customToolbar1);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The model is stored in dataHolder, though executeBindings never reads it; any other id
        // returns false.
        if (variableId == BR.viewModel) {
            this.dataHolder = (BaseViewModel) variable;
            return true;
        }
        return false;
    }
}
