/*
 * Data-binding class for a date-range filter screen: back icon, title, start and end date fields,
 * a remove-filter text and an OK button. It uses the same dirty-flag scheme as the other bindings,
 * cleared by executeBindings and set by invalidateAll before it requests a rebind. Unlike the
 * collections binding, setVariable stores the view model in the inherited viewModel field. It does
 * so through a cast to DiscountFilterHolder, so any other BaseViewModel passed in throws
 * ClassCastException.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.TextViewWithHint;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DateRangeFilterBinding extends ItemBindingBase {
    /**
     * Maps eight view ids to slots 1 through 8, in the order the static block lists them.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.backIcon, 1);
        // The title id comes from a library's generated R class rather than the app's, so it
        // resolves to whatever value that class gives the name title.
        sViewsWithIds.put(com.facebook.stetho.R.id.title, 2);
        sViewsWithIds.put(R.id.contentRoot, 3);
        sViewsWithIds.put(R.id.verticalGuideline, 4);
        sViewsWithIds.put(R.id.startDate, 5);
        sViewsWithIds.put(R.id.endDate, 6);
        sViewsWithIds.put(R.id.removeFilter, 7);
        sViewsWithIds.put(R.id.okButton, 8);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so a rebind only resets the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags before requestRebind means a caller checking hasPendingBindings in
            // between sees true.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        BaseViewModel viewModel = (BaseViewModel) variable;
        // Only viewModel ids reach this point; the value must also be a DiscountFilterHolder, or
        // the cast fails.
        this.viewModel = (DiscountFilterHolder) viewModel;
        return true;
    }

    public DateRangeFilterBinding(DataBindingComponent bindingComponent, View view, ImageView backIcon, TextViewWithHint endDate,
            MaterialButton okButton, MaterialTextView removeFilter, TextViewWithHint startDate) {
        super(bindingComponent, view, backIcon, endDate, okButton, removeFilter, startDate);
    }
}
