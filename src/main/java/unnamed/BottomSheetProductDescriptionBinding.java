/*
 * Binding for the product description sheet: the public constructor maps the views by id, and the
 * private one keeps the description input and the save button. No expression is bound, so the
 * other methods only raise and clear dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_product_description (DataBinderMapperImpl case 57). */
public final class BottomSheetProductDescriptionBinding extends ViewDataBinding {
    /**
     * The four ids fill slots 1 to 4. With the root at slot 0, the mapped array needs 5 entries,
     * which is the count passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(com.facebook.stetho.R.id.title, 2);
        VIEW_IDS.put(R.id.descriptionInput, 3);
        VIEW_IDS.put(R.id.saveButton, 4);
    }

    public final EditText descriptionInput;
    public final MaterialButton saveButton;
    public long dirtyFlags = -1L;

    public BottomSheetProductDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    /**
     * Slots 1 (pull handle) and 2 (title) are looked up but not kept as fields. A view of another
     * type in slot 3 or 4 makes its cast throw ClassCastException.
     */
    private BottomSheetProductDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.descriptionInput = (EditText) views[3];
        this.saveButton = (MaterialButton) views[4];
        ((NestedScrollView) views[0]).setTag(null);
        // Runs after the root's layout tag is cleared, and ties this binding to the root view.
        setRootTag(root);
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
        // The viewModel id is accepted without being stored, since executeBindings reads nothing;
        // other ids give false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
