/*
 * Binding for the product detail variation list sheet. The public constructor maps seven views by
 * id and hands six of them to ProductDetailVariationListBottomSheetBinding: the title, two headers
 * with a view between them, the variation list and the checkout button. Nothing is bound, so the
 * rest only tracks a pending flag.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_product_detail_variation_list (DataBinderMapperImpl case 59). */
public final class BottomSheetProductDetailVariationListBinding extends ProductDetailVariationListBottomSheetBinding {
    /**
     * Slots 1 to 7 hold the seven ids, and slot 0 is the root, so mapBindings fills 8 entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.tvTitle, 2);
        VIEW_IDS.put(R.id.tvStartheaderVb, 3);
        VIEW_IDS.put(R.id.viewMid, 4);
        VIEW_IDS.put(R.id.tvEndheaderVb, 5);
        VIEW_IDS.put(R.id.rvVariationtable, 6);
        VIEW_IDS.put(R.id.btnCheckout, 7);
    }

    public long dirtyFlags = -1L;

    public BottomSheetProductDetailVariationListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private BottomSheetProductDetailVariationListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passes slots 2 to 7 in the order the base constructor expects; slot 1, the pull handle,
        // is not passed. Slot 4 is cast only to View.
        super(bindingComponent, root, (MaterialTextView) views[2], (MaterialTextView) views[3], (View) views[4], (MaterialTextView) views[5], (RecyclerView) views[6], (MaterialButton) views[7]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        // Leaves a pass pending; executeBindings will later set dirtyFlags to 0.
        invalidateAll();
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
        // Only the viewModel id is accepted, and nothing is stored.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
