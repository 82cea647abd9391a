/*
 * Data binding for one row of the listed products list. ProductsAdapterWrapper writes text,
 * visibility and click listeners into the view fields itself. No variable is bound: setVariable
 * refuses every id, so the binding cycle only toggles mDirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_listed_product: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ProductItemBinding3 extends ViewDataBinding {
    /**
     * Eleven ids get slots 1 to 11; the containers imageRoot, priceRoot and stockRoot have slots
     * but no field.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageRoot, 1);
        sViewsWithIds.put(R.id.productImage, 2);
        sViewsWithIds.put(R.id.productName, 3);
        sViewsWithIds.put(R.id.priceRoot, 4);
        sViewsWithIds.put(R.id.originalPrice, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.stockRoot, 7);
        sViewsWithIds.put(R.id.stockBg, 8);
        sViewsWithIds.put(R.id.stock, 9);
        sViewsWithIds.put(R.id.moreIcon, 10);
        sViewsWithIds.put(R.id.divider, 11);
    }

    /**
     * Each field's number matches its view's slot above: view11 is divider, imageView10 moreIcon,
     * textView5 originalPrice, textView6 price, imageView2 productImage, textView3 productName,
     * textView9 stock and view8 stockBg.
     */
    public final View view11;
    public final ImageView imageView10;
    public final MaterialTextView textView5;
    public final MaterialTextView textView6;
    public final ImageView imageView2;
    public final MaterialTextView textView3;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView textView9;
    public final View view8;
    /**
     * -1 marks everything pending until the first executeBindings sets 0; invalidateAll sets 2 and
     * asks for a rebind.
     */
    public long mDirtyFlags = -1L;

    public ProductItemBinding3(DataBindingComponent component, View root, View view11, ImageView imageView10, MaterialTextView textView5, MaterialTextView textView6, ImageView imageView2, MaterialTextView textView3, ConstraintLayout rootLayout, MaterialTextView textView9, View view8) {
        // Zero observable local fields, matching onFieldChange always returning false.
        super(component, root, 0);
        this.view11 = view11;
        this.imageView10 = imageView10;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.imageView2 = imageView2;
        this.textView3 = textView3;
        this.rootLayout = rootLayout;
        this.textView9 = textView9;
        this.view8 = view8;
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
        // Returns false for every id, so any variable set on this binding is not taken.
        return false;
    }
}
