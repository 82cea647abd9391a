/*
 * Exposes the views of one product row in a showcase ordering list to its callers: image, name,
 * price, stock, order text and dividers. The lifecycle overrides only move dirtyFlags between -1
 * at creation, 1 after invalidateAll and 0 after executeBindings. requestRebind is what schedules
 * that final step.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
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
 * Binding of layout/item_sort_products_in_showcase: a product in the showcase order list. No bound expressions: it holds the views.
 */
public class ItemSortProductsInShowcaseBinding extends ViewDataBinding {
    /**
     * Eleven ids map to slots 1 through 11 of the bindings array. SparseIntArray orders entries by
     * key, so the mixed order of the puts below does not change any lookup.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.bottomDivider, 11);
        viewsWithIds.put(R.id.priceText, 5);
        viewsWithIds.put(R.id.stockText, 6);
        viewsWithIds.put(R.id.productImage, 2);
        viewsWithIds.put(R.id.productName, 3);
        viewsWithIds.put(R.id.orderText, 9);
        viewsWithIds.put(R.id.orderDivider, 8);
        viewsWithIds.put(R.id.imageCard, 1);
        viewsWithIds.put(R.id.infoLayout, 4);
        viewsWithIds.put(R.id.orderLayout, 7);
        viewsWithIds.put(R.id.dragHandle, 10);
    }

    /**
     * All bits are set at the start, so hasPendingBindings reports true until executeBindings has
     * run once.
     */
    public long dirtyFlags = -1L;
    public final View bottomDivider;
    public final MaterialTextView priceText;
    public final MaterialTextView stockText;
    public final ImageView productImage;
    public final MaterialTextView productName;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView orderText;
    public final View orderDivider;

    public ItemSortProductsInShowcaseBinding(DataBindingComponent component, View root, View bottomDivider, MaterialTextView priceText, MaterialTextView stockText, ImageView productImage, MaterialTextView productName, ConstraintLayout rootLayout, MaterialTextView orderText, View orderDivider) {
        // Passes 0 local field observers, which matches onFieldChange returning false for every
        // change.
        super(component, root, 0);
        this.bottomDivider = bottomDivider;
        this.priceText = priceText;
        this.stockText = stockText;
        this.productImage = productImage;
        this.productName = productName;
        this.rootLayout = rootLayout;
        this.orderText = orderText;
        this.orderDivider = orderDivider;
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a change made on one thread is seen on another.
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
        // No field is observed, so no change can trigger a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
