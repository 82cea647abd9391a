/*
 * Data binding for a stock filter screen with min and max stock inputs, their titles, a back icon
 * and an OK button. It binds no variable: setVariable returns false for every id and onFieldChange
 * never reports a change. As a result executeBindings has nothing to apply beyond clearing
 * mDirtyFlags, and the screen reads the six view fields directly.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_product_filter_stock: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ProductFilterStockBinding extends ViewDataBinding {
    /**
     * Ten view ids get slots 1 to 10; the guideline, the two TextInputLayouts and the title get
     * slots but, unlike the other six, are not passed to the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.verticalGuideline, 3);
        sViewsWithIds.put(R.id.minStockLayout, 4);
        sViewsWithIds.put(R.id.minStockEditText, 5);
        sViewsWithIds.put(R.id.minStockTitle, 6);
        sViewsWithIds.put(R.id.maxStockLayout, 7);
        sViewsWithIds.put(R.id.maxStockEditText, 8);
        sViewsWithIds.put(R.id.maxStockTitle, 9);
        sViewsWithIds.put(R.id.okButton, 10);
    }

    public final ImageView backIcon;
    public final MaterialButton applyButton;
    public final TextInputEditText maxInput;
    public final TextInputEditText minInput;
    public final MaterialTextView maxTitle;
    public final MaterialTextView minTitle;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true until the first executeBindings;
     * invalidateAll sets it back to 2.
     */
    public long mDirtyFlags = -1L;

    public ProductFilterStockBinding(DataBindingComponent component, View root, ImageView backIcon, MaterialButton applyButton, TextInputEditText maxInput, TextInputEditText minInput, MaterialTextView maxTitle, MaterialTextView minTitle) {
        // Zero local fields means no observable object is watched, which is why onFieldChange can
        // always return false.
        super(component, root, 0);
        this.backIcon = backIcon;
        this.applyButton = applyButton;
        this.maxInput = maxInput;
        this.minInput = minInput;
        this.maxTitle = maxTitle;
        this.minTitle = minTitle;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that executeBindings and invalidateAll write under, so a flag
        // set on another thread is seen here.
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
