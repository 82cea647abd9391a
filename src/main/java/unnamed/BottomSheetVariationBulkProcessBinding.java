/*
 * Binding for the variation bulk process sheet: the public constructor maps thirteen views by id
 * and passes all of them, in slot order, to VariationBulkProcessBinding. The other methods only
 * raise and clear dirtyFlags, but setVariable also stores the view model, cast to the bulk process
 * sheet's view model type.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_variation_bulk_process (DataBinderMapperImpl case 63). */
public final class BottomSheetVariationBulkProcessBinding extends VariationBulkProcessBinding {
    /**
     * Thirteen ids in slots 1 to 13, plus the root at slot 0, give the 14 passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.closeButton, 1);
        VIEW_IDS.put(R.id.variationBulkText, 2);
        VIEW_IDS.put(R.id.variationImageFrame, 3);
        VIEW_IDS.put(R.id.variationImage, 4);
        VIEW_IDS.put(R.id.variationImagePicker, 5);
        VIEW_IDS.put(R.id.variationPriceFrameParent, 6);
        VIEW_IDS.put(R.id.variationPriceHolder, 7);
        VIEW_IDS.put(R.id.stockHolderParent, 8);
        VIEW_IDS.put(R.id.stockInputLayout, 9);
        VIEW_IDS.put(R.id.stockHolder, 10);
        VIEW_IDS.put(R.id.stockCountTextView, 11);
        VIEW_IDS.put(R.id.buttonOk, 12);
        VIEW_IDS.put(R.id.buttonCancel, 13);
    }

    /**
     * -1 means a pass is pending until executeBindings first runs and writes 0.
     */
    public long dirtyFlags = -1L;

    public BottomSheetVariationBulkProcessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private BottomSheetVariationBulkProcessBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Each slot is cast to the type the base constructor takes, so a layout view of another
        // type makes construction throw ClassCastException. Slot 1 here is the close button, not a
        // pull handle.
        super(bindingComponent, root, (ImageView) views[1], (MaterialTextView) views[2], (FrameLayout) views[3], (ImageView) views[4], (MaterialTextView) views[5], (LinearLayout) views[6], (TextInputEditText) views[7], (LinearLayout) views[8], (TextInputLayout) views[9], (TextInputEditText) views[10], (MaterialTextView) views[11], (MaterialButton) views[12], (MaterialButton) views[13]);
        ((NestedScrollView) views[0]).setTag(null);
        setRootTag(root);
        // Marks a pass as pending right after the root is tied to this binding.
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
        if (variableId != BR.viewModel) {
            return false;
        }
        // A variable of another type throws ClassCastException here. No flag is set and no rebind
        // is requested, since executeBindings does not read the view model.
        viewModel = (com.dorleren.hantal.goshopier.ui.products.addProduct.variationOption.variationSelection.bulkProcess.VariationBulkProcessBottomSheetViewModel) variable;
        return true;
    }
}
