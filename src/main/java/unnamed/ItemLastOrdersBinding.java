/*
 * Holds an order row's image, order-days text, total-price text and container, each under two
 * names. No expression is bound, so executeBindings only clears the flags, which start at -1. bind
 * stores a LastOrderViewModel but sets no dirty bit and requests no rebind, and executeBindings
 * never reads it, so nothing in the binding writes to the views. invalidateAll sets 2 and
 * schedules a rebind that clears them again, and setVariable and onFieldChange reject every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.OrderListItemImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_last_orders: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ItemLastOrdersBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image, days and price views take slots 1 to 3; the constructor receives them as
        // imageView1, textView2 and textView3.
        sViewsWithIds.put(R.id.orderImage, 1);
        sViewsWithIds.put(R.id.orderDays, 2);
        sViewsWithIds.put(R.id.totalPrice, 3);
    }

    public final OrderListItemImageView imageView1;
    public final MaterialTextView textView3;
    public final MaterialTextView textView2;
    public final ConstraintLayout rootLayout;
    // The same views under the names the last orders adapter uses.
    public final OrderListItemImageView orderImage;
    public final MaterialTextView totalPriceView;
    public final MaterialTextView orderDaysView;
    public final ConstraintLayout itemContainer;
    public LastOrderViewModel viewModel;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemLastOrdersBinding(DataBindingComponent component, View root, OrderListItemImageView imageView1, MaterialTextView textView3, MaterialTextView textView2, ConstraintLayout rootLayout) {
        // 0 observed fields.
        super(component, root, 0);
        this.imageView1 = imageView1;
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.rootLayout = rootLayout;
        // Each alias points at the same view object as its numbered field, so either name can be
        // used.
        this.orderImage = imageView1;
        this.totalPriceView = textView3;
        this.orderDaysView = textView2;
        this.itemContainer = rootLayout;
    }

    /** Sets the row's view model. */
    public void bind(LastOrderViewModel viewModel) {
        // Only stores the reference; no rebind follows, and no view changes.
        this.viewModel = viewModel;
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
        // The view model is not a declared variable here, so even its id returns false; bind sets
        // it instead.
        return false;
    }
}
