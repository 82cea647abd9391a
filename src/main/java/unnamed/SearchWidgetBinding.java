/*
 * Binds a layout holding one search widget. Nothing is bound to it, so the dirty flags only record
 * whether a pass is pending. setVariable accepts the viewModel id, but after the cast the value is
 * not stored.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import com.dorleren.hantal.goshopier.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.WidgetSearch;

public final class SearchWidgetBinding extends SearchViewHolder {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Puts the search widget view id at slot 1.
        sparseIntArray.put(R.id.searchWidget, 1);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so a pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        // The cast throws ClassCastException if the value is not a BaseViewModel.
        BaseViewModel baseViewModel = (BaseViewModel) variable;
        return true;
    }

    public SearchWidgetBinding(DataBindingComponent dataBindingComponent, View view, FrameLayout frameLayout, WidgetSearch widgetSearch) {
        super(dataBindingComponent, view, frameLayout, widgetSearch);
    }
}
