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

    public final ImageView imageView1;
    public final MaterialButton materialButton10;
    public final TextInputEditText textInputEditText8;
    public final TextInputEditText textInputEditText5;
    public final MaterialTextView materialTextView9;
    public final MaterialTextView materialTextView6;
    public long mDirtyFlags = -1L;

    public ProductFilterStockBinding(DataBindingComponent component, View root, ImageView imageView1, MaterialButton materialButton10, TextInputEditText textInputEditText8, TextInputEditText textInputEditText5, MaterialTextView materialTextView9, MaterialTextView materialTextView6) {
        super(component, root, 0);
        this.imageView1 = imageView1;
        this.materialButton10 = materialButton10;
        this.textInputEditText8 = textInputEditText8;
        this.textInputEditText5 = textInputEditText5;
        this.materialTextView9 = materialTextView9;
        this.materialTextView6 = materialTextView6;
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
