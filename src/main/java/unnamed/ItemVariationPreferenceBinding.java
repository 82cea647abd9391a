/*
 * Holds the text, icon and divider of a main variation preference row for callers to fill in.
 * executeBindings, hasPendingBindings and invalidateAll only manage dirtyFlags: it is -1 at
 * creation, 1 after invalidateAll and 0 after a pass.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorleren.hantal.goshopier.R;

/**
 * Binding of layout/item_variation_preference: a main variation preference row. No bound expressions: it holds the views.
 */
public class ItemVariationPreferenceBinding extends ViewDataBinding {
    /**
     * The icon takes slot 2 and the divider slot 3 of the bindings array. No id here takes slot 0
     * or 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.divider, 3);
        viewsWithIds.put(R.id.icon, 2);
    }

    /**
     * All bits are set, so a rebind is reported as pending from construction on.
     */
    public long dirtyFlags = -1L;
    public final View divider;
    public final ImageView icon;
    public final TextView textView;

    public ItemVariationPreferenceBinding(DataBindingComponent component, View root, View divider, ImageView icon, TextView textView) {
        super(component, root, 0);
        this.divider = divider;
        this.icon = icon;
        this.textView = textView;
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
        // False for any id, because the layout declares no variables.
        return false;
    }
}
