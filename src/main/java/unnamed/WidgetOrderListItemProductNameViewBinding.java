/*
 * Keeps only binding state itself. The text view and the expanding text view are passed up to
 * MoreTextViewHolder's constructor instead of being stored in this class. dirtyFlags drives
 * hasPendingBindings, is cleared by executeBindings, and is set to 1 by invalidateAll before a
 * rebind is requested.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import it.mike5v.viewmoretextview.ViewMoreTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/widget_order_list_item_product_name_view: an order's product name, plain or with a '+ n' suffix (OrderListItemProductNameView). No bound expressions: it holds the views.
 */
public class WidgetOrderListItemProductNameViewBinding extends MoreTextViewHolder {
    /**
     * The two entries correspond to the two views handed to the parent constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.textView, 1);
        viewsWithIds.put(R.id.viewMoreTextView, 2);
    }

    public long dirtyFlags = -1L;

    /**
     * Adds no field of its own; where the two views are kept is decided by MoreTextViewHolder.
     */
    public WidgetOrderListItemProductNameViewBinding(DataBindingComponent component, View root, TextView textView, ViewMoreTextView viewMoreTextView) {
        super(component, root, textView, viewMoreTextView);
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
