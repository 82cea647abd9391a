/*
 * Binding for the short product description sheet: the public constructor has mapBindings find
 * seven views by id, and the private one keeps six of them as fields. Nothing in the layout is
 * bound to an expression, so the remaining methods only mark a rebind as pending and clear that
 * mark.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_product_description_short (DataBinderMapperImpl case 58). */
public final class BottomSheetProductDescriptionShortBinding extends ViewDataBinding {
    /**
     * Seven ids take slots 1 to 7 and the root takes slot 0, so mapBindings is asked for 8
     * entries. Adding an id means raising that count.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.contentLayout, 2);
        VIEW_IDS.put(R.id.textHolder, 3);
        VIEW_IDS.put(R.id.descriptionInputLayout, 4);
        VIEW_IDS.put(R.id.descriptionInput, 5);
        VIEW_IDS.put(R.id.clearButton, 6);
        VIEW_IDS.put(R.id.submitButton, 7);
    }

    public final LinearLayout contentLayout;
    public final MaterialTextView textHolder;
    public final TextInputLayout descriptionInputLayout;
    public final TextInputEditText descriptionInput;
    public final ImageView clearButton;
    public final MaterialButton submitButton;
    /**
     * Starts at -1, so a pass is pending before the first executeBindings. Only zero versus
     * nonzero matters.
     */
    public long dirtyFlags = -1L;

    public BottomSheetProductDescriptionShortBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    /**
     * Slot 1, the pull handle, is mapped but not kept. Each cast must match the view's type in the
     * layout, or it throws ClassCastException.
     */
    private BottomSheetProductDescriptionShortBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.contentLayout = (LinearLayout) views[2];
        this.textHolder = (MaterialTextView) views[3];
        this.descriptionInputLayout = (TextInputLayout) views[4];
        this.descriptionInput = (TextInputEditText) views[5];
        this.clearButton = (ImageView) views[6];
        this.submitButton = (MaterialButton) views[7];
        ((NestedScrollView) views[0]).setTag(null);
        // The root's layout tag, already read by mapBindings, has been cleared; setRootTag then
        // links this binding to the root.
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
        // Accepting viewModel without storing it keeps the layout's declared variable settable.
        // Any other id returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
