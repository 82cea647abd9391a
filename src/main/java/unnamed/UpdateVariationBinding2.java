/*
 * Wraps fragment_update_variation's name field, toolbar and update button in a data binding that
 * binds no expressions. executeBindings only clears mDirtyFlags, and invalidateAll sets it and
 * requests a rebind. setVariable accepts only the viewModel id and stores the value without
 * touching the flags or requesting a rebind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/fragment_update_variation: no expressions are bound; the views are looked up by id or binding tag.
 */
public class UpdateVariationBinding2 extends ViewDataBinding {
    /**
     * Slot numbers start at 1 because slot 0 of a mapped view array holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.variationNameRoot, 2);
        sViewsWithIds.put(R.id.variationNameEditText, 3);
        sViewsWithIds.put(R.id.updateButton, 4);
    }

    public final TextInputEditText txtUpdateVariation;
    public final CustomToolbar toolbar;
    public final MaterialButton btnUpdateVariation;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports pending work from construction
     * until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    /** The screen's view model, set through the viewModel variable. */
    public com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationViewModel viewModel;

    public UpdateVariationBinding2(DataBindingComponent component, View root, TextInputEditText txtUpdateVariation, CustomToolbar toolbar, MaterialButton btnUpdateVariation) {
        // The zero is the count of tracked observable fields, which is why onFieldChange has
        // nothing to handle.
        super(component, root, 0);
        this.txtUpdateVariation = txtUpdateVariation;
        this.toolbar = toolbar;
        this.btnUpdateVariation = btnUpdateVariation;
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
            // 2 is the invalidate-all bit; any non-zero value makes hasPendingBindings return
            // true.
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
        // Any other variable id returns false, which tells the caller this layout does not declare
        // that variable.
        if (variableId != BR.viewModel) {
            return false;
        }
        this.viewModel = (com.dorleren.hantal.goshopier.ui.other.accountManagement.variationSettings.update.UpdateVariationViewModel) variable;
        return true;
    }
}
