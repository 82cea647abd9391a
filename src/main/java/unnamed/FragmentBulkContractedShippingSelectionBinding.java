/*
 * Binds the bulk contracted-shipping selection sheet on top of a shared bottom-sheet list base.
 * The root-only constructor maps an eight-slot array and passes the button bar, list, title,
 * subtitle, footer and toolbar to the base, out of slot order. It then tags the root and
 * invalidates. Assigning the view model stores it twice: once as the generic model and once cast
 * to the shipping-selection type. Binding passes only reset the dirty flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBottomSheetButtons;
import com.google.android.material.textview.MaterialTextView;

/** Binding of layout/fragment_bulk_contracted_shipping_selection (root tag "layout/fragment_bulk_contracted_shipping_selection_0"). */
public class FragmentBulkContractedShippingSelectionBinding extends BottomSheetListBinding {
    /**
     * Slots 1, 2, 3, 5, 6 and 7. No id in the table maps to slot 4, and the constructor does not
     * read that slot.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * 0x1 records a model change and 0x2 a full invalidation; -1 starts with every bit set.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.subtitleText, 2);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 3);
        VIEWS_WITH_IDS.put(R.id.titleText, 5);
        VIEWS_WITH_IDS.put(R.id.footerText, 6);
        VIEWS_WITH_IDS.put(R.id.buttons, 7);
    }

    public FragmentBulkContractedShippingSelectionBinding(DataBindingComponent component, View root) {
        // Eight slots hold the root at index 0 and the highest mapped slot, 7.
        this(component, root, mapBindings(component, root, 8, null, VIEWS_WITH_IDS));
    }

    private FragmentBulkContractedShippingSelectionBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base class takes the views in a different order from their slots: buttons first
        // (slot 7), toolbar last (slot 1).
        this(component, root, (WidgetBottomSheetButtons) bindings[7], (RecyclerView) bindings[3], (MaterialTextView) bindings[5], (TextView) bindings[2], (MaterialTextView) bindings[6], (CustomToolbar) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the root with this binding after its layout tag is gone, so the view can lead back
        // to the binding.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentBulkContractedShippingSelectionBinding(DataBindingComponent component, View root, WidgetBottomSheetButtons buttons, RecyclerView recyclerView, MaterialTextView titleText, TextView subtitleText, MaterialTextView footerText, CustomToolbar toolbar) {
        super(component, root, buttons, recyclerView, titleText, subtitleText, footerText, toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 0x2, dropping any pending 0x1, which executeBindings would
            // clear anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; included bindings are not consulted, as this layout has
            // none.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The BR.viewModel id is routed to setModel, not to a method named after that id.
        if (BR.viewModel == variableId) {
            setModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Both base fields must refer to the same object, so setting one without the other would split
     * them.
     */
    public void setModel(BaseViewModel model) {
        this.model = model;
        // The model must actually be a BulkContractedShippingSelectionViewModel, or this cast
        // throws ClassCastException after model has already been assigned.
        this.viewModel = (com.dorleren.hantal.goshopier.ui.orders.bulkContractedShipping.BulkContractedShippingSelectionViewModel) model;
        synchronized (this) {
            // Done under the lock so the OR is not lost to a concurrent flag write.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags only, without writing to any view.
            dirtyFlags = 0L;
        }
    }
}
