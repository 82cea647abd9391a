package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_order_detail_more_contracted_shipping: one cargo company to pick for contracted shipping. No bound expressions: it holds the views.
 */
public class ItemOrderDetailMoreContractedShippingBinding extends ViewDataBinding {
    public long dirtyFlags = -1L;
    public final MaterialButton selectButton;
    public final ConstraintLayout rootLayout;

    public ItemOrderDetailMoreContractedShippingBinding(DataBindingComponent component, View root, MaterialButton selectButton, ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.selectButton = selectButton;
        this.rootLayout = rootLayout;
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
