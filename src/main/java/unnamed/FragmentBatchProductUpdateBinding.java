/*
 * Binds the batch product update form. Unlike the other bindings here, it extends ViewDataBinding
 * directly, so it holds its own view fields and view-model slot. The root-only constructor maps an
 * eleven-slot array, keeps the header, six selection widgets and the update button as final
 * fields, then tags the root and invalidates. Setting the view model flags bit 0x1 and requests a
 * rebind. The binding pass writes no view and only resets the flags.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.dorleren.hantal.goshopier.core.BaseViewModel;
import com.dorleren.hantal.goshopier.utils.widget.CustomToolbar;
import com.dorleren.hantal.goshopier.utils.widget.WidgetBorderedSelection;
import com.google.android.material.button.MaterialButton;

/** Binding of layout/fragment_batch_product_update (root tag "layout/fragment_batch_product_update_0"). */
public class FragmentBatchProductUpdateBinding extends ViewDataBinding {
    /**
     * Ids for slots 1 to 10. The scroll view and fields layout take slots 2 and 3, while the
     * chained constructor reads slots 1 and 4 to 10 only.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Bit 0x1 is a new view model and 0x2 a full invalidation; -1 marks everything dirty from
     * construction.
     */
    public long dirtyFlags = -1L;
    /**
     * Filled once in the constructor from slot 1 and fixed for the binding's life.
     */
    public final CustomToolbar header;
    public final WidgetBorderedSelection etText;
    public final WidgetBorderedSelection etPrice;
    public final WidgetBorderedSelection etStock;
    public final WidgetBorderedSelection etCategories;
    public final WidgetBorderedSelection etOptions;
    public final WidgetBorderedSelection etCargoSettings;
    public final MaterialButton btnUpdate;
    /**
     * Null until setViewModel or setVariable with BR.viewModel stores a model.
     */
    protected BaseViewModel mViewModel;

    static {
        VIEWS_WITH_IDS.put(R.id.header, 1);
        VIEWS_WITH_IDS.put(R.id.scrollView, 2);
        VIEWS_WITH_IDS.put(R.id.fieldsLayout, 3);
        VIEWS_WITH_IDS.put(R.id.etText, 4);
        VIEWS_WITH_IDS.put(R.id.etPrice, 5);
        VIEWS_WITH_IDS.put(R.id.etStock, 6);
        VIEWS_WITH_IDS.put(R.id.etCategories, 7);
        VIEWS_WITH_IDS.put(R.id.etOptions, 8);
        VIEWS_WITH_IDS.put(R.id.etCargoSettings, 9);
        VIEWS_WITH_IDS.put(R.id.btnUpdate, 10);
    }

    public FragmentBatchProductUpdateBinding(DataBindingComponent component, View root) {
        // The array size 11 covers the root plus all ten ids in the table.
        this(component, root, mapBindings(component, root, 11, null, VIEWS_WITH_IDS));
    }

    private FragmentBatchProductUpdateBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast must match the view class in the layout; a mismatch throws ClassCastException
        // while the binding is being built.
        this(component, root, (CustomToolbar) bindings[1], (WidgetBorderedSelection) bindings[4], (WidgetBorderedSelection) bindings[5], (WidgetBorderedSelection) bindings[6], (WidgetBorderedSelection) bindings[7], (WidgetBorderedSelection) bindings[8], (WidgetBorderedSelection) bindings[9], (MaterialButton) bindings[10]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Called once the root's inflater tag is cleared, so lookups from the root return this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    public FragmentBatchProductUpdateBinding(DataBindingComponent component, View root, CustomToolbar header, WidgetBorderedSelection etText, WidgetBorderedSelection etPrice, WidgetBorderedSelection etStock, WidgetBorderedSelection etCategories, WidgetBorderedSelection etOptions, WidgetBorderedSelection etCargoSettings, MaterialButton btnUpdate) {
        // The 0 passed to ViewDataBinding is the count of observed local fields, which is why
        // onFieldChange has nothing to handle.
        super(component, root, 0);
        this.header = header;
        this.etText = etText;
        this.etPrice = etPrice;
        this.etStock = etStock;
        this.etCategories = etCategories;
        this.etOptions = etOptions;
        this.etCargoSettings = etCargoSettings;
        this.btnUpdate = btnUpdate;
    }

    /**
     * Returns whatever setViewModel stored last, or null before the first call.
     */
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. For example, after setViewModel the flags are 0x1, and
            // invalidateAll makes them 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, because it has no included child
            // bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The variable must be a BaseViewModel or the cast throws; unknown ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((BaseViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model before taking the lock; the lock covers only the flag update.
     */
    public void setViewModel(BaseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Atomic with the other flag writes on this binding.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets all bits, which ends the pending state without updating any view.
            dirtyFlags = 0L;
        }
    }
}
