/*
 * Binds the cargo codes info sheet on top of ShopItemBinding, with one dirty-bit word that the
 * rebind methods share. invalidateAll sets a bit and requests a rebind. executeBindings clears the
 * word and writes nothing to the views, and hasPendingBindings reports whether any bit is still
 * set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.dorleren.hantal.goshopier.BR;
import com.dorleren.hantal.goshopier.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** Binding of bottom_sheet_cargo_codes_info (DataBinderMapperImpl case 15). */
public final class CargoCodesInfoBinding extends ShopItemBinding {
    /**
     * Maps each view id to its slot in the bindings array, slots 1 to 7.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.pullView, 1);
        VIEW_IDS.put(R.id.imageView, 2);
        VIEW_IDS.put(R.id.titleView, 3);
        VIEW_IDS.put(R.id.container, 4);
        VIEW_IDS.put(R.id.recyclerView, 5);
        VIEW_IDS.put(R.id.secondaryButton, 6);
        VIEW_IDS.put(R.id.primaryButton, 7);
    }

    /**
     * -1 sets every bit, so a fresh binding reports pending bindings until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    public CargoCodesInfoBinding(DataBindingComponent bindingComponent, View root, MaterialButton primaryButton, MaterialTextView titleView, RecyclerView recyclerView, ConstraintLayout container, ImageView imageView, MaterialButton secondaryButton) {
        super(bindingComponent, root, primaryButton, titleView, recyclerView, container, imageView, secondaryButton);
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
        // Only BR.viewModel is accepted, and the value is not stored; any other id returns false.
        if (variableId != BR.viewModel) {
            return false;
        }
        return true;
    }
}
