/*
 * Holds the two texts and the root constraint layout of an order invoice information row. It
 * tracks no fields and accepts no variables, so callers set the texts through the public fields.
 * executeBindings only clears the dirty flag.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_order_detail_invoice_information: an invoice information row. No bound expressions: it holds the views.
 */
public class ItemOrderDetailInvoiceInformationBinding extends ViewDataBinding {
    /**
     * Starts at -1 to mark a new binding as pending until its first pass. invalidateAll sets it to
     * 1, and each pass resets it to 0.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView secondaryText;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView primaryText;

    public ItemOrderDetailInvoiceInformationBinding(DataBindingComponent component, View root, MaterialTextView secondaryText, ConstraintLayout rootLayout, MaterialTextView primaryText) {
        // 0 observable field slots, so onFieldChange is never reached with a registered field.
        super(component, root, 0);
        this.secondaryText = secondaryText;
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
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
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations in one frame lead to a single pass.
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
