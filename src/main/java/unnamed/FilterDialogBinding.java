package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class FilterDialogBinding extends ViewDataBinding {

    /**
     * Maps each view id to a fixed index from 1 to 9; several ids come from different R classes.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    public long dirtyFlags;

    static {
        sViewIds.put(com.facebook.stetho.R.id.title, 1);
        sViewIds.put(com.dorleren.hantal.goshopier.R.id.var1Root, 2);
        sViewIds.put(com.dorleren.hantal.goshopier.R.id.var2Root, 3);
        sViewIds.put(com.dorleren.hantal.goshopier.R.id.onlyCombinations, 4);
        sViewIds.put(com.dorleren.hantal.goshopier.R.id.radioButton, 5);
        sViewIds.put(com.dorleren.hantal.goshopier.R.id.onlyCombinationsInfo, 6);
        sViewIds.put(com.dorleren.hantal.goshopier.R.id.bottomDivider, 7);
        sViewIds.put(com.dorleren.hantal.goshopier.R.id.removeFilter, 8);
        sViewIds.put(com.dorleren.hantal.goshopier.R.id.applyButton, 9);
    }

    public FilterDialogBinding(DataBindingComponent component, View root, MaterialButton applyButton, View bottomDivider,
            LinearLayout firstVariantRoot, LinearLayout secondVariantRoot, ImageView infoIcon,
            MaterialTextView titleView, TextViewWithHint hintView, TextViewWithHint removeFilter) {
        super(component, root, applyButton, bottomDivider, firstVariantRoot, secondVariantRoot, infoIcon, titleView,
                hintView, removeFilter);
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings report false until the next requestRebind.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero flag marks the binding as pending until something clears it.
            this.dirtyFlags = 2L;
        }

        this.scheduleBindingUpdate();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object model, int mode) {
        // No observed field triggers a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel model = (BaseViewModel) variable;
        // The model must be a VariationFilterState, or the cast throws ClassCastException. Any
        // accepted model returns true.
        this.viewModel = (VariationFilterState) model;
        return true;
    }
}
