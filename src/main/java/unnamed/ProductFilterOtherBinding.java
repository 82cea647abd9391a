/*
 * Data binding for a filter screen with a back icon, a title, a container of radio options and an
 * OK button. No variable or observable field feeds it: setVariable refuses every id and
 * onFieldChange reports no change. Its binding cycle therefore only sets and clears mDirtyFlags,
 * and callers read the three view fields directly.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_product_filter_other: no expressions are bound; the views are looked up by id or binding tag.
 */
public class ProductFilterOtherBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to its slot number in the binding's view array, 1 to 4; the title
     * has a slot but no field here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.radioButtonsRoot, 3);
        sViewsWithIds.put(R.id.okButton, 4);
    }

    public final ImageView iconView;
    public final MaterialButton submitButton;
    public final LinearLayout optionsGroup;
    /**
     * -1 sets every bit, so a new binding reports pending bindings until the first executeBindings
     * clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ProductFilterOtherBinding(DataBindingComponent component, View root, ImageView iconView, MaterialButton submitButton, LinearLayout optionsGroup) {
        super(component, root, 0);
        this.iconView = iconView;
        this.submitButton = submitButton;
        this.optionsGroup = optionsGroup;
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
            // Any nonzero value marks the binding stale; requestRebind then schedules
            // executeBindings, which resets it to 0.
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
