/*
 * Holds the radio-button text view of a discount filter and sort row; nothing is bound, so
 * executeBindings only clears the flags. The flags start at -1, so hasPendingBindings is true
 * until the first bind. invalidateAll sets them to 2 and requests a rebind that again only clears
 * them, and setVariable and onFieldChange reject every id.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.RadioButtonTextView;

/**
 * Binding for layout/item_discount_filter_sort: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ItemDiscountFilterSortBinding extends ViewDataBinding {
    /**
     * The empty map means no views are mapped by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }

    public final RadioButtonTextView radioButtonText;
    public long mDirtyFlags = -1L;

    public ItemDiscountFilterSortBinding(DataBindingComponent component, View root, RadioButtonTextView radioButtonText) {
        // 0 observed fields, since no expression reads an observable.
        super(component, root, 0);
        this.radioButtonText = radioButtonText;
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
        // No variable is declared, so every id returns false.
        return false;
    }
}
