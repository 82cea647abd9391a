/*
 * Holds the views of the single price bottom sheet, found once by mapBindings and kept in final
 * fields. No variable is bound: executing only clears the dirty flag, and setVariable accepts the
 * viewModel id without keeping the value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_batch_product_update_single_price (DataBinderMapperImpl case 11). */
public final class SinglePriceBinding extends ViewDataBinding {
    /**
     * Binding slots for the tagged views. Slot 0 is the root scroll view, found by its binding
     * tag, and slot 1 is mapped but not kept in any field.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.currencyText, 2);
        VIEW_IDS.put(R.id.priceInput, 3);
        VIEW_IDS.put(R.id.currencyHint, 4);
        VIEW_IDS.put(R.id.discountContainer, 5);
        VIEW_IDS.put(R.id.discountedPriceInput, 6);
        VIEW_IDS.put(R.id.applyButton, 7);
        VIEW_IDS.put(R.id.checkCard, 8);
        VIEW_IDS.put(R.id.discountCheck, 9);
        VIEW_IDS.put(R.id.saveButton, 10);
    }

    public final MaterialTextView currencyText;
    public final TextInputEditText priceInput;
    public final MaterialTextView currencyHint;
    public final LinearLayout discountContainer;
    public final TextInputEditText discountedPriceInput;
    public final MaterialButton applyButton;
    /** The discount's check row (its icon selected while a discounted price is given) and the close button. */
    public final MaterialCardView checkCard;
    public final ImageView discountCheck;
    public final MaterialButton saveButton;
    /**
     * Starts with every bit set and is reset by executeBindings. invalidateAll sets it to 1, so
     * any nonzero value means work is pending.
     */
    public long dirtyFlags = -1L;

    public SinglePriceBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, 0 to 10, cover the ten ids above plus the root. The private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private SinglePriceBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.currencyText = (MaterialTextView) views[2];
        this.priceInput = (TextInputEditText) views[3];
        this.currencyHint = (MaterialTextView) views[4];
        this.discountContainer = (LinearLayout) views[5];
        this.discountedPriceInput = (TextInputEditText) views[6];
        this.applyButton = (MaterialButton) views[7];
        this.checkCard = (MaterialCardView) views[8];
        this.discountCheck = (ImageView) views[9];
        this.saveButton = (MaterialButton) views[10];
        ((NestedScrollView) views[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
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
        // Returns true for BR.viewModel but keeps nothing, because this layout binds no expression
        // to it. Any other id gives false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
