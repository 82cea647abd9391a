package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/bottom_sheet_order_detail_more_refund_type: full refund (or cancel) and partial refund rows and a close icon.
 */
public class BottomSheetOrderDetailMoreRefundTypeBinding extends ViewDataBinding {
    /** View id -> index in the array ViewDataBinding.mapBindings fills (0 is the root). */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.refundTypeTitle, 2);
        VIEW_IDS.put(R.id.imageClose, 3);
        VIEW_IDS.put(R.id.textFullRefund, 4);
        VIEW_IDS.put(R.id.buttonPartialRefund, 5);
    }

    /** Nonzero while a rebind is pending. */
    public long dirtyFlags = -1L;
    public final ImageView imageClose;
    public final MaterialTextView textFullRefund;
    public final MaterialTextView buttonPartialRefund;

    /** The mapper's constructor: the views are looked up from the root here. */
    public BottomSheetOrderDetailMoreRefundTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private BottomSheetOrderDetailMoreRefundTypeBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        this(bindingComponent, root, (ImageView) views[3], (MaterialTextView) views[4], (MaterialTextView) views[5]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BottomSheetOrderDetailMoreRefundTypeBinding(DataBindingComponent bindingComponent, View root, ImageView imageClose, MaterialTextView textFullRefund, MaterialTextView buttonPartialRefund) {
        super(bindingComponent, root, 0);
        this.imageClose = imageClose;
        this.textFullRefund = textFullRefund;
        this.buttonPartialRefund = buttonPartialRefund;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bound expressions: executing only clears the flags.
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
        // The layout declares only the view model variable, which no expression reads.
        return variableId == BR.viewModel;
    }
}
