/*
 * Holds the single category text view of a row and binds no expressions. A binding built from a
 * root view goes through mapBindings, which walks the root and fills a two-slot array. Slot 0 is
 * the root ConstraintLayout, and slot 1 is the categoryName view from sViewsWithIds. The private
 * constructor then clears the root's tag, tags the root with this binding and calls invalidateAll,
 * which schedules a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

/**
 * Binding for layout/item_batch_product_update_category: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ItemBatchProductUpdateCategoryBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.categoryName, 1);
    }

    public final RadioButtonTextView categoryName;
    public long mDirtyFlags = -1L;

    public ItemBatchProductUpdateCategoryBinding(DataBindingComponent component, View root) {
        // The 2 is the number of slots, and null means the layout includes no other layouts.
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemBatchProductUpdateCategoryBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (RadioButtonTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root) can
        // find it later.
        setRootTag(root);
        invalidateAll();
    }

    public ItemBatchProductUpdateCategoryBinding(DataBindingComponent component, View root, RadioButtonTextView categoryName) {
        super(component, root, 0);
        this.categoryName = categoryName;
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
            // Any non-zero value marks pending work, because hasPendingBindings only compares with
            // zero.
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
        return false;
    }
}
