/*
 * Binds one row of the product variation sheet. The second text follows the second value of a
 * string pair held in an observable field of StringPairViewModel2, while the first text and the
 * divider are reached by id. setViewModel, or setVariable with the viewModel id, stores the model
 * and schedules a pass. executeBindings registers on the pair field and writes its second value. A
 * later change to the pair reaches onFieldChange and marks the binding dirty again.
 */
package unnamed;

import android.view.View;
import com.google.android.material.textview.MaterialTextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_product_detail_variation_list_bottom_sheet: one variation in the product detail's variation sheet.
 * The first column's text is set by VariationAdapter2; the second column (binding_3) shows its view model's pair's second.
 */
public class ItemProductDetailVariationListBottomSheetBinding extends ViewDataBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The text and the divider are found by id at slots 1 and 2. Slot 3, the second text, is
        // found by its binding tag.
        viewsWithIds.put(R.id.text, 1);
        viewsWithIds.put(R.id.divider, 2);
    }

    public long dirtyFlags = -1L;
    public final MaterialTextView text;
    public final View divider;
    public final MaterialTextView secondText;
    public StringPairViewModel2 viewModel;

    public ItemProductDetailVariationListBottomSheetBinding(DataBindingComponent component, View root) {
        // Four slots: root, text, divider and second text.
        this(component, root, mapBindings(component, root, 4, null, viewsWithIds));
    }

    private ItemProductDetailVariationListBottomSheetBinding(DataBindingComponent component, View root, Object[] bindings) {
        this(component, root, (MaterialTextView) bindings[1], (View) bindings[2], (MaterialTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Only views found by tag carry a binding tag to clear, namely the root and the second
        // text.
        secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemProductDetailVariationListBottomSheetBinding(DataBindingComponent component, View root, MaterialTextView text, View divider, MaterialTextView secondText) {
        // One observed-field slot, local field 0, for the pair field.
        super(component, root, 1);
        this.text = text;
        this.divider = divider;
        this.secondText = secondText;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        androidx.databinding.ObservableField<kotlin.Pair<String, String>> pair = viewModel != null ? viewModel.getPair() : null;
        // A null model or pair field drops the listener on the previous field, and the text then
        // gets null.
        updateRegistration(0, pair);
        kotlin.Pair<String, String> value = pair != null ? pair.get() : null;
        // The adapter compares the new value with the current text and leaves the view untouched
        // when it has not changed. For a pair ("Color", "Red"), the second text shows Red.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(secondText, value != null ? value.getSecond() : null);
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
        if (localFieldId != 0) return false;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != com.dorleren.hantal.goshopier.BR.viewModel) return false;
        // Any other type passed with this id throws a ClassCastException.
        setViewModel((StringPairViewModel2) variable);
        return true;
    }

    public void setViewModel(StringPairViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }
}
