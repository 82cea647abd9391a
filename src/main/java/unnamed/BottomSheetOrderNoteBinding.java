/*
 * Binding for the order note sheet. The public constructor finds the views by id through
 * mapBindings and passes the array to the private constructor, which keeps the title, description
 * and button bar. No expression is bound, so the remaining methods only raise and clear
 * dirtyFlags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_order_note (DataBinderMapperImpl case 55). */
public final class BottomSheetOrderNoteBinding extends ViewDataBinding {
    /**
     * Slot numbers for mapBindings: the four ids take slots 1 to 4 and the root takes slot 0,
     * hence an array of 5.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.textTitle, 2);
        VIEW_IDS.put(R.id.textDescription, 3);
        VIEW_IDS.put(R.id.widgetButtons, 4);
    }

    public final MaterialTextView textTitle;
    public final MaterialTextView textDescription;
    public final WidgetBottomSheetButtons widgetButtons;
    public long dirtyFlags = -1L;

    public BottomSheetOrderNoteBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns an array of 5 with each view at its
        // slot. The pull handle in slot 1 is looked up but not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private BottomSheetOrderNoteBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0);
        this.textTitle = (MaterialTextView) views[2];
        this.textDescription = (MaterialTextView) views[3];
        this.widgetButtons = (WidgetBottomSheetButtons) views[4];
        ((ConstraintLayout) views[0]).setTag(null);
        // The root's layout tag was cleared just above, after mapping. setRootTag then stores this
        // binding on the root so it can be found from the view.
        setRootTag(root);
        // Starts with a pass pending, so the first executePendingBindings runs executeBindings.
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
        return true;
    }
}
