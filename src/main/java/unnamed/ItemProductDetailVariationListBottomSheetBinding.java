package unnamed;

import android.view.View;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_product_detail_variation_list_bottom_sheet: one variation in the product detail's variation sheet. No bound expressions: it holds the views.
 */
public class ItemProductDetailVariationListBottomSheetBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.text, 1);
        viewsWithIds.put(R.id.divider, 2);
    }

    public long dirtyFlags = -1L;
    public final MaterialTextView text;
    public final View divider;

    public ItemProductDetailVariationListBottomSheetBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, viewsWithIds));
    }

    private ItemProductDetailVariationListBottomSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (MaterialTextView) bindings[1], (View) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemProductDetailVariationListBottomSheetBinding(DataBindingComponent component, View root, MaterialTextView text, View divider) {
        super(component, root, 0);
        this.text = text;
        this.divider = divider;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
