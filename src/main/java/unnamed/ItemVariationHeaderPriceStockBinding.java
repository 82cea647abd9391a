/*
 * Gives callers handles on the views of a variation list header used to edit price and stock
 * together. These views are the title, a select-all radio button, the price and stock inputs with
 * their hints and layouts, icons and dividers. The constructor only stores the views it is given,
 * and reading or writing the inputs is left to callers. The lifecycle overrides move dirtyFlags
 * from -1 at creation to 1 on invalidateAll, then to 0 once the pass scheduled by requestRebind
 * runs executeBindings.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.dorleren.hantal.goshopier.utils.FadingEndTextView;
import com.dorleren.hantal.goshopier.utils.widget.RadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_variation_header_price_stock: the variation list's header (price and stock). No bound expressions: it holds the views.
 */
public class ItemVariationHeaderPriceStockBinding extends ViewDataBinding {
    /**
     * Eighteen ids map one-to-one onto slots 1 through 18 of the bindings array, and no id takes
     * slot 0. SparseIntArray orders entries by key, so the scattered order of the puts below does
     * not change lookups.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.imageView7, 7);
        viewsWithIds.put(R.id.imageView6, 6);
        viewsWithIds.put(R.id.priceLayout, 4);
        viewsWithIds.put(R.id.priceTitle, 5);
        viewsWithIds.put(R.id.divider18, 18);
        viewsWithIds.put(R.id.priceInput, 11);
        viewsWithIds.put(R.id.priceInputLayout, 9);
        viewsWithIds.put(R.id.stockInput, 15);
        viewsWithIds.put(R.id.stockInputLayout, 13);
        viewsWithIds.put(R.id.imageView2, 2);
        viewsWithIds.put(R.id.priceHint, 12);
        viewsWithIds.put(R.id.selectAllButton, 3);
        viewsWithIds.put(R.id.divider17, 17);
        viewsWithIds.put(R.id.stockHint, 16);
        viewsWithIds.put(R.id.stockTextInputLayout, 14);
        viewsWithIds.put(R.id.headerTitle, 1);
        viewsWithIds.put(R.id.stockLayout, 8);
        viewsWithIds.put(R.id.priceTextInputLayout, 10);
    }

    /**
     * -1L marks every bit pending, so hasPendingBindings stays true until executeBindings writes
     * 0.
     */
    public long dirtyFlags = -1L;
    public final ImageView imageView7;
    public final ImageView imageView6;
    public final LinearLayout priceLayout;
    public final MaterialTextView priceTitle;
    public final View divider18;
    public final TextInputEditText priceInput;
    public final RelativeLayout priceInputLayout;
    public final TextInputEditText stockInput;
    public final RelativeLayout stockInputLayout;
    public final ImageView imageView2;
    public final MaterialTextView priceHint;
    public final RadioButton selectAllButton;
    public final View divider17;
    public final MaterialTextView stockHint;
    public final TextInputLayout stockTextInputLayout;
    public final FadingEndTextView headerTitle;

    public ItemVariationHeaderPriceStockBinding(DataBindingComponent component, View root, ImageView imageView7, ImageView imageView6, LinearLayout priceLayout, MaterialTextView priceTitle, View divider18, TextInputEditText priceInput, RelativeLayout priceInputLayout, TextInputEditText stockInput, RelativeLayout stockInputLayout, ImageView imageView2, MaterialTextView priceHint, RadioButton selectAllButton, View divider17, MaterialTextView stockHint, TextInputLayout stockTextInputLayout, FadingEndTextView headerTitle) {
        // The 0 registers no local field observers, so the base class has no observable that would
        // call onFieldChange.
        super(component, root, 0);
        this.imageView7 = imageView7;
        this.imageView6 = imageView6;
        this.priceLayout = priceLayout;
        this.priceTitle = priceTitle;
        this.divider18 = divider18;
        this.priceInput = priceInput;
        this.priceInputLayout = priceInputLayout;
        this.stockInput = stockInput;
        this.stockInputLayout = stockInputLayout;
        this.imageView2 = imageView2;
        this.priceHint = priceHint;
        this.selectAllButton = selectAllButton;
        this.divider17 = divider17;
        this.stockHint = stockHint;
        this.stockTextInputLayout = stockTextInputLayout;
        this.headerTitle = headerTitle;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag under the lock is the whole binding pass, because no view value
            // depends on a variable.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same monitor that invalidateAll and executeBindings write
            // it under, so the answer reflects the latest change from any thread.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 1 is enough to make hasPendingBindings true. The actual pass comes from
            // the requestRebind call below.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored and no rebind follows from it.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Rejects every variable id, since this binding has no setter to route a value to.
        return false;
    }
}
