/*
 * Concrete binding of the claim reply sheet. Views arrive through the constructor and are held by
 * the base class, while this class keeps only a dirty flag. No expression binds any view, so
 * executeBindings just clears the flag. setVariable accepts viewModel without storing it, and
 * onFieldChange never reports a change. Every read or write of dirtyFlags holds the instance lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_do_claim (DataBinderMapperImpl case 25). */
public final class DoClaimBinding extends DoClaimBottomSheetBinding {
    /**
     * Ten ids map to slots 1 to 10, with slot 0 for the root. The constructor receives six of
     * these views; the pull handle, content root, close image and description card have slots but
     * no fields.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.titleText, 2);
        VIEW_IDS.put(R.id.contentRoot, 3);
        VIEW_IDS.put(R.id.closeImage, 4);
        VIEW_IDS.put(R.id.rulesText, 5);
        VIEW_IDS.put(R.id.descriptionCard, 6);
        VIEW_IDS.put(R.id.descriptionLayout, 7);
        VIEW_IDS.put(R.id.descriptionInput, 8);
        VIEW_IDS.put(R.id.submitButton, 9);
        VIEW_IDS.put(R.id.closeButton, 10);
    }

    /**
     * All bits set at start, so hasPendingBindings is true before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public DoClaimBinding(DataBindingComponent bindingComponent, View root, MaterialButton closeButton, MaterialButton submitButton, TextInputEditText descriptionInput, TextInputLayout descriptionLayout, MaterialTextView titleText, MaterialTextView rulesText) {
        // Views pass straight to the base class, which fixes the local field count at 0.
        super(bindingComponent, root, closeButton, submitButton, descriptionInput, descriptionLayout, titleText, rulesText);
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
            // Overwrites the flag with a single bit; any non-zero value means a rebind is pending.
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
        // Any id other than viewModel returns false; viewModel returns true but is not stored.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
