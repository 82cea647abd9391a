/*
 * Binding for the variation info sheet: the public constructor maps the close button by id, and
 * the view model goes into the base class's mViewModel. dirtyFlags uses two bits, 0x1 for a new
 * view model and 0x2 for invalidateAll, and executeBindings clears both because no expression
 * reads them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;

/** Binding of layout/bottom_sheet_variation_info (root tag "layout/bottom_sheet_variation_info_0"). */
public class BottomSheetVariationInfoBinding extends VariationInfoBinding {
    /**
     * One id, the close button, at slot 1; the root is slot 0, so mapBindings fills 2 entries.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.closeButton, 1);
    }

    public BottomSheetVariationInfoBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 2, null, VIEWS_WITH_IDS));
    }

    private BottomSheetVariationInfoBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (ImageView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public BottomSheetVariationInfoBinding(DataBindingComponent component, View root, ImageView closeButton) {
        super(component, root, 0, closeButton);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x2 rather than adding to them. Any nonzero value makes
            // hasPendingBindings true.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // A value that is not a BaseViewModel throws ClassCastException here instead of
            // returning false.
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Adds bit 0x1 to the flags: after the constructor's 0x2 this gives 0x3, and the next
            // executeBindings brings it back to 0.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
