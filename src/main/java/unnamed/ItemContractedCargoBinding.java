/*
 * Holds the views of a contracted cargo order row: an order image, an order name view, a cargo
 * text and a bottom divider, with no expressions bound. A binding built from a root view runs
 * mapBindings over a five-slot array, where slot 0 is the root and slots 1 to 4 come from
 * sViewsWithIds. It casts each slot into the matching field, clears the root's tag, registers
 * itself as the root's binding, and calls invalidateAll to schedule the first rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.OrdersListItemImageView;
import com.dorleren.hantal.goshopier.utils.widget.OrderListItemProductNameView;

/**
 * Binding for layout/item_contracted_cargo: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ItemContractedCargoBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.orderImage, 1);
        sViewsWithIds.put(R.id.orderView, 2);
        sViewsWithIds.put(R.id.cargoText, 3);
        sViewsWithIds.put(R.id.bottomDivider, 4);
    }

    public final OrdersListItemImageView orderImage;
    public final OrderListItemProductNameView orderView;
    public final TextView cargoText;
    public final View bottomDivider;
    public long mDirtyFlags = -1L;

    public ItemContractedCargoBinding(DataBindingComponent component, View root) {
        // There are five slots: index 0 for the root plus the four ids in sViewsWithIds. The null
        // means the layout includes no other layouts.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ItemContractedCargoBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast assumes the layout declares that id with that view type. A mismatch throws
        // ClassCastException while the binding is being built.
        this(component, root, (OrdersListItemImageView) bindings[1], (OrderListItemProductNameView) bindings[2], (TextView) bindings[3], (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's own tag is cleared first and then replaced by this binding, so
        // DataBindingUtil.getBinding(root) returns this binding.
        setRootTag(root);
        invalidateAll();
    }

    public ItemContractedCargoBinding(DataBindingComponent component, View root, OrdersListItemImageView orderImage, OrderListItemProductNameView orderView, TextView cargoText, View bottomDivider) {
        super(component, root, 0);
        this.orderImage = orderImage;
        this.orderView = orderView;
        this.cargoText = cargoText;
        this.bottomDivider = bottomDivider;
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
        return false;
    }
}
